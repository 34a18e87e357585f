/*
 * Keeps per-user comment drafts in a local database, reached through static DAOs that init must
 * set before any other call. Fetching and saving first look up the current user. They then find a
 * draft by topic id alone when both pid and uname are empty, which is a reply to the topic itself,
 * and by tid, pid and uname otherwise. Saving first trims the table to make room, then updates the
 * matching draft in place or inserts a new one. Deletion uses the same topic-or-post rule, and
 * results reach callers as Rx Singles while saves and deletes run fire-and-forget.
 */
package app.draft;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import app.http.RxSchedulers;

import cn.dratero.base.entity.CommentDraftBean;
import cn.dratero.base.entity.UserBean;
import com.blankj.utilcode.util.LogUtils;
import cn.dratero.usermanager.ColgDatabase;

import data.dao.CommentDraftDao;
import data.dao.SkimHistoryDao;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

public class CommentDraftManager {
    public static ColgDatabase database;
    public static CommentDraftDao draftDao;
    public static SkimHistoryDao userManager;

    /**
     * Must run before any other method; until then the three static fields are null and every call
     * fails with a NullPointerException.
     */
    public static void init(Context context){
        database = ColgDatabase.getDatabase(context);
        draftDao = database.getFirstDao();
        userManager = database.getThirdDao();
    }
    /**
     * 检查草稿箱是否超过上限100
     * 超过就删除最后一个
     */
    public static void trimDrafts(long countdrafts, CompletableEmitter emitter) throws Exception {
        // The oldest rows are deleted until at most 99 remain, leaving room for the draft being saved.
        // The emitter completes whether or not a row was removed.
        if (countdrafts >= 100) {
            LogUtils.dTag("草稿","草稿大于100个删除最后一个");
            for (long i = countdrafts; i >= 100; i--) {
                draftDao.deleteOldest();
            }
        }
        emitter.onComplete();
    }


    /**
     * 根据输入的tid和pid拉取本地草稿
     */
    public static Single<CommentDraftBean> fetchPostDraft(String tid, String pid, String uname) {
        return userManager.findUserSingle()
                .flatMap(userBean -> queryPostDraft(tid, pid, uname, userBean))
                .compose(RxSchedulers.singleTransformer());
    }

    /**
     * The plain Exception thrown when no user or an empty uid is found becomes the error of the
     * Single returned by fetchPostDraft, because flatMap turns an exception from its mapper into
     * an error signal.
     */
    public static SingleSource<? extends CommentDraftBean> queryPostDraft(String tid, String pid, String uname, UserBean userBean) throws Exception {
        if(userBean == null || TextUtils.isEmpty(userBean.getUid())){
            throw new Exception();
        }
        return draftDao.findDraft(userBean.getUid(),tid,pid,uname);
    }

    /**
     * 回复主题草稿
     * 获取主题草稿箱
     */
    public static Single<CommentDraftBean> fetchTopicDraft(String tid) {
        return userManager.findUserSingle().flatMap(userBean -> queryTopicDraft(tid,userBean))
                .compose(RxSchedulers.singleTransformer());
    }

    /**
     * Same guard as queryPostDraft, but the draft is looked up by uid and tid only, for replies to
     * the topic itself.
     */
    public static SingleSource<? extends CommentDraftBean> queryTopicDraft(String tid, UserBean userBean) throws Exception {
        if(userBean == null || TextUtils.isEmpty(userBean.getUid())){
            throw new Exception();
        }
        return draftDao.findDraftWithoutPid(userBean.getUid(),tid);
    }


    @SuppressLint("CheckResult")
    public static void saveDraft(final CommentDraftBean commentDraftBean) {
        // The count is read on the calling thread before the Completable is built, so trimming
        // acts on the count taken at call time.
        final long countdrafts = draftDao.count();
        Completable.create(emitter -> trimDrafts(countdrafts,emitter))
                .compose(RxSchedulers.completableTransformer())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onComplete() {
                        // Runs only after trimming completes; a trimming error goes to the empty
                        // onError below, and then the draft is not saved at all.
                        userManager.findUserSingle()
                                .flatMap(userBean -> chooseDraftSource(commentDraftBean, userBean))
                                .subscribe(foundDraft -> saveDraftFromResult(commentDraftBean,foundDraft),
                                        error->insertDraftOnError(commentDraftBean,error));
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                });


    }


    /**
     * Copying the new fields onto searchedBean, rather than updating commentDraftBean, means
     * update receives the object read from the database, not the newly built one.
     */
    private static void saveDraftFromResult(CommentDraftBean commentDraftBean, CommentDraftBean searchedBean) throws Exception {
        if (searchedBean == null){

            CommentDraftBean bean = commentDraftBean;
            LogUtils.dTag("草稿","插入新的草稿"+bean.toString());
            draftDao.insert(bean);
        } else {
            LogUtils.dTag("草稿","找到了之前的草稿"+searchedBean.toString());
            searchedBean.setTid(commentDraftBean.getTid());
            searchedBean.setPid(commentDraftBean.getPid());
            searchedBean.setUName(commentDraftBean.getUName());
            searchedBean.setUid(commentDraftBean.getUid());
            searchedBean.setContent(commentDraftBean.getContent());
            LogUtils.dTag("草稿","修改之前草稿的内容"+searchedBean.toString());
            draftDao.update(searchedBean);
        }
    }

    /**
     * Example: a bean with tid set and both pid and uname empty matches on uid and tid only; if
     * either pid or uname is set, uid, tid, pid and uname must all match.
     */
    private static SingleSource<? extends CommentDraftBean> chooseDraftSource(CommentDraftBean commentDraftBean, UserBean userBean) throws Exception {
        if (TextUtils.isEmpty(commentDraftBean.getPid()) && TextUtils.isEmpty(commentDraftBean.getUName())) {
            //回复主题的草稿
            return draftDao.findDraftWithoutPid(userBean.getUid(), commentDraftBean.getTid());
        }
        return draftDao.findDraft(userBean.getUid(), commentDraftBean.getTid(),
                commentDraftBean.getPid(),commentDraftBean.getUName());
    }

    private static void insertDraftOnError(CommentDraftBean commentDraftBean, Throwable throwable) throws Exception {
        draftDao.insert(commentDraftBean);
        LogUtils.dTag("草稿","插入新的草稿"+commentDraftBean.toString());
    }


    /**
     * Errors from the delete reach only the empty onError; only a completed delete is logged.
     */
    public static void deleteDraft(CommentDraftBean bean) {
        Completable.create(emitter -> deleteDraftInternal(bean, emitter))
                .compose(RxSchedulers.completableTransformer())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        LogUtils.dTag("草稿","删除草稿"+bean.toString());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * The topic branch deletes by tid alone, with no uid filter; otherwise the row is matched on
     * tid, pid and uname.
     */
    public static void deleteDraftInternal(CommentDraftBean bean, CompletableEmitter emitter) throws Exception {
        if (TextUtils.isEmpty(bean.getUName()) && TextUtils.isEmpty(bean.getPid())) {
            //删除主题
            draftDao.deleteByTid(bean.getTid());
        } else {
            draftDao.deleteDraft(bean.getTid(), bean.getPid(),bean.getUName());
        }
        emitter.onComplete();
    }


    public static CommentDraftDao getDraftDao() {
        return draftDao;
    }

    public static SkimHistoryDao getUserManager() {
        return userManager;
    }

}
