/*
 * Room queries and writes for saved comment drafts, keyed by uid, tid and, for replies, pid and
 * uName.
 */
package data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import cn.dratero.base.entity.CommentDraftBean;

import io.reactivex.Single;

@Dao
public interface CommentDraftDao {
    /**
     * Uses '=' comparisons, so a null pid or uName never matches; drafts without them are read
     * through findDraftWithoutPid instead.
     */
    @Query("SELECT * FROM CommentDraftBean where uid = :uid and tid=:tid and pid=:pid and  uName=:uName")
    Single<CommentDraftBean> findDraft(String uid, String tid, String pid, String uName);

    /**
     * 'isNULL' is SQLite's null test, so this finds only drafts whose pid and uName are both
     * unset.
     */
    @Query("SELECT * FROM CommentDraftBean where uid = :uid and tid=:tid and pid isNULL and  uName isNULL")
    Single<CommentDraftBean> findDraftWithoutPid(String uid, String tid);

    @Query("SELECT COUNT(*) FROM CommentDraftBean")
    long count();

    //删除一条记录
    @Query("DELETE FROM CommentDraftBean where  tid=:tid and pid=:pid and  uName=:uName")
    void deleteDraft(String tid, String pid, String uName);

    //删除无pid的记录
    @Query("DELETE FROM CommentDraftBean where  tid=:tid and pid isNuLL and  uName isNuLL")
    void deleteByTid(String tid);

    //删除最老的一条记录
    @Query("DELETE FROM CommentDraftBean WHERE id in(SELECT id FROM CommentDraftBean ORDER BY id ASC LIMIT 1)")
    void deleteOldest();

    @Update
    void update(CommentDraftBean draftBean);

    @Insert
    void insert(CommentDraftBean draftBean);

}
