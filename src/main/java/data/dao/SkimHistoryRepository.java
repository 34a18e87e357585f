/*
 * Static entry point for saving and reading browsing history and the stored user through
 * SkimHistoryDao. init must run first, because every method reads the static database it sets.
 * Writes are wrapped in Completables that run through RxSchedulers.completableTransformer, and the
 * history list is returned as a Single. Saving keeps at most one row per tid and uid and caps each
 * uid's history at 1000 rows by dropping the oldest.
 */
package data.dao;

import android.content.Context;
import android.text.TextUtils;

import http.ListenerRegistry;
import app.http.RxSchedulers;
import cn.dratero.base.entity.SkimHistoryBean;
import cn.dratero.base.entity.UserBean;
import cn.dratero.usermanager.ColgDatabase;
import session.UserSessionManager;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.List;

public class SkimHistoryRepository {
    public static ColgDatabase database;

    public static void init(Context context) {
       // Every later call dereferences this field, so calling anything before init throws a
       // NullPointerException.
       database = ColgDatabase.getDatabase(context);
       ListenerRegistry.listeners.add(new DatabaseListener());
       UserSessionManager.getInstance().init(context);
    }

    public static Completable addSkimHistory(SkimHistoryBean bean) {
        // Nothing is saved for a null bean or a missing tid; the caller still gets a completed
        // Completable.
        if (bean == null || TextUtils.isEmpty(bean.getTid())) {
            return Completable.complete();
        }
        return Completable.create(emitter -> {
            saveSkimHistory(bean, emitter);
        }).compose(RxSchedulers.completableTransformer());
    }

    public static Single<List<SkimHistoryBean>> getSkimHistoryList() {
        // No scheduler transform is applied here, so the queries run on whatever thread
        // subscribes.
        return Single.create(emitter -> {
            queryHistoryList(emitter);
        });
    }

    //  查询
    public static void queryHistoryList(SingleEmitter<List<SkimHistoryBean>> emitter) throws Exception {
        SkimHistoryDao skimHistoryDao = database.getThirdDao();
        // With no stored user, the lookup uses uid '', which returns only history saved without a
        // user.
        String uid = "";
        UserBean userBean  = skimHistoryDao.findUser();
        if (userBean != null) {
            uid = userBean.getUid();
        }
       emitter.onSuccess(skimHistoryDao.findSkimHistoryList(uid));
    }

    //  保存
    public static void saveSkimHistory(SkimHistoryBean bean, CompletableEmitter emitter) throws Exception {
        // A null uid is stored as '', the value the list query always includes.
        if (bean.getUid() == null) {
            bean.setUid("");
        }

        SkimHistoryDao skimHistoryDao = database.getThirdDao();
        UserBean userBean = skimHistoryDao.findUser();
        // When a user is stored, the bean takes that user's uid, replacing any uid the caller set.
        if (userBean != null) {
            bean.setUid(userBean.getUid());
            SkimHistoryBean oldSkimHistoryBean = skimHistoryDao.findSkimHistory(bean.getTid(),userBean.getUid());
            // A row for the same tid is deleted so the insert below moves it to the newest
            // position; only when no row exists is the 1000-row cap checked.
            if (oldSkimHistoryBean != null) {
                skimHistoryDao.deleteSkimHistory(oldSkimHistoryBean);
            } else {
                long l = skimHistoryDao.countSkimHistory(userBean.getUid());
                // The cap is reached at 1000 rows, so a 1001st new tid first removes the row with
                // the earliest time.
                if (l >= 1000) {
                    skimHistoryDao.deleteOldestSkimHistory(userBean.getUid());
                }
            }
        }
        // Checks again under the bean's current uid, which is the stored user's uid when a user
        // exists and the caller's uid or '' when not.
        SkimHistoryBean oldSkimHistoryBean = skimHistoryDao.findSkimHistory(bean.getTid(),bean.getUid());
        if (oldSkimHistoryBean != null) {
            skimHistoryDao.deleteSkimHistory(oldSkimHistoryBean);
        } else {
            long l = skimHistoryDao.countSkimHistory(bean.getUid());
            if (l >= 1000) {
                skimHistoryDao.deleteOldestSkimHistory(bean.getUid());
            }
        }
        // Inserted after the deletes, so the new row becomes the most recent entry for its tid and
        // uid.
        skimHistoryDao.insertSkimHistory(bean);
        emitter.onComplete();
    }

    public static void saveUser(UserBean userBean, CompletableEmitter emitter) throws Exception {
        SkimHistoryDao skimHistoryDao = database.getThirdDao();
        // Update only changes an existing user row; if no matching row is stored, nothing is
        // written and the Completable still completes.
        skimHistoryDao.updateUser(userBean);
        emitter.onComplete();
    }

    /**
     * 保存用户信息到本地
     */
    public static Completable saveUserAsync(UserBean bean) {
        return Completable.create(emitter -> {
            saveUser(bean, emitter);
        }).compose(RxSchedulers.completableTransformer());
    }

    public static UserBean getCurrentUser() {
        // Runs synchronously on the calling thread and returns null when no user row with id 0 is
        // stored.
        SkimHistoryDao skimHistoryDao = database.getThirdDao();
        return skimHistoryDao.findUser();
    }
}
