/*
 * Room access for browsing history and the stored user row. History rows are kept per uid, with ''
 * used for history saved when no user is stored.
 */
package data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import cn.dratero.base.entity.SkimHistoryBean;
import cn.dratero.base.entity.UserBean;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface SkimHistoryDao {
    /**
     * Always includes uid '' rows, so history saved without a user shows up for every user;
     * passing '' returns only those rows.
     */
    @Query("SELECT * FROM skimhistorybean where uid = :uid or uid = ''")
    List<SkimHistoryBean> findSkimHistoryList(String uid);

    @Query("SELECT * FROM skimhistorybean where tid = :tid and uid = :uid")
    SkimHistoryBean findSkimHistory(String tid, String uid);

    @Delete
    void deleteSkimHistory(SkimHistoryBean bean);

    @Query("DELETE FROM skimhistorybean WHERE tid =:tid and uid=:uid")
    void deleteSkimHistoryByTidAndUid(String tid, String uid);

    /**
     * Clears the whole userbean table, not just history.
     */
    @Query("DELETE  FROM userbean")
    void deleteAllUsers();

    @Query("DELETE FROM skimhistorybean where uid = :uid")
    void deleteSkimHistoryByUid(String uid);

    @Query("SELECT COUNT(*) FROM userbean where uid = :uid")
    long countUsers(String uid);

    @Query("SELECT COUNT(*) FROM skimhistorybean where uid = :uid")
    long countSkimHistory(String uid);

    //删除最老的一条记录
    @Query("DELETE FROM skimhistorybean WHERE rowid in(SELECT rowid FROM skimhistorybean   where uid = :uid ORDER BY time ASC LIMIT 1)")
    void deleteOldestSkimHistory(String uid);


    @Insert
    void insertUser(UserBean userBean);

    @Insert
    void insertSkimHistory(SkimHistoryBean skimHistoryBean);

    @Update
    void updateUser(UserBean userBean);

    /**
     * The stored user is always the row with id 0; no row gives null here and an error from the
     * Single version.
     */
    @Query("SELECT * FROM userbean where id = 0 ")
    UserBean findUser();

    @Query("SELECT * FROM userbean where id = 0 ")
    Single<UserBean> findUserSingle();
}
