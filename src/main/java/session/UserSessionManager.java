/*
 * Keeps the signed-in user and the browsing history in the local database behind one shared DAO.
 * init must run first, because every other method reads the static database field, which stays
 * null until then. Each public operation wraps a static routine in a Completable, Observable or
 * Single, and most compose an RxSchedulers transformer; the database work runs only on
 * subscription. login deletes all user rows before inserting one, so at most one user is stored.
 * History rows are keyed by uid, and "" marks rows saved while no user was stored.
 */
package session;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dratero.base.entity.SkimHistoryBean;
import cn.dratero.base.entity.UserBean;
import cn.dratero.usermanager.ColgDatabase;

import com.just.agentweb.AgentWebConfig;
import com.tencent.smtt.sdk.CookieManager;

import app.model.LogoutEvent;

import app.http.NetworkManager;
import app.http.RxSchedulers;

import data.dao.SkimHistoryDao;
import data.dao.CookieInterceptor;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;

import java.util.List;

import raltavan.SignTimePrefs;

import org.greenrobot.eventbus.EventBus;

public class UserSessionManager {
    /**
     * Static and shared by every instance; assigned by init and read by all DAO routines.
     */
    public static ColgDatabase database;
    public UserSessionManager() {}

    /**
     * The nested holder creates INSTANCE when the holder class is first used, which the JVM's
     * class initialization makes happen exactly once.
     */
    public static final class InstanceHolder {
        public static final UserSessionManager INSTANCE = new UserSessionManager();

        public static UserSessionManager getInstance() {
            return INSTANCE;
        }
    }

    public static UserSessionManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Calling init again replaces the database reference with whatever getDatabase returns for the
     * new context.
     */
    public void init(@NonNull Context context) {
        database = ColgDatabase.getDatabase(context);
        // Each call to init adds one more CookieInterceptor to the shared interceptor list.
        NetworkManager.interceptors.add(new CookieInterceptor());
    }

    public Completable saveUserAsync(@NonNull UserBean user) {
        return Completable.create(emitter -> saveUserSync(user, emitter))
                .compose(RxSchedulers.completableTransformer());
    }

    /**
     * setUpCookieJson runs at once on the calling thread, before subscription, so the bean is
     * changed even if the Observable is never subscribed.
     */
    public Observable<UserBean> login(@NonNull UserBean user) {
        user.setUpCookieJson();
        return Observable.<UserBean>create(emitter -> saveUserRecord(user, emitter))
                .compose(RxSchedulers.observableTransformer());
    }

    /**
     * getThirdDao is called here, not on subscription, so init must have run before this method is
     * called.
     */
    public Completable clearUser() {
        SkimHistoryDao dao = database.getThirdDao();
        return Completable.create(emitter -> clearCurrentUser(dao, emitter))
                .compose(RxSchedulers.completableTransformer());
    }

    public Completable clearUserData(@Nullable String cacheKey) {
        // A null key becomes "", so clearUserData(null) deletes the rows whose tid is "" for the
        // stored user and for no user.
        final String finalCacheKey = cacheKey == null ? "" : cacheKey;
        SkimHistoryDao dao = database.getThirdDao();
        return Completable.create(emitter -> clearUserSetting(dao, finalCacheKey, emitter))
                .compose(RxSchedulers.completableTransformer());
    }

    public Completable clearDatabase() {
        SkimHistoryDao dao = database.getThirdDao();
        return Completable.create(emitter -> clearUserCache(dao, emitter))
                .compose(RxSchedulers.completableTransformer());
    }

    public Completable logout() {
        return Completable.create(emitter -> clearLoginState(emitter))
                .compose(RxSchedulers.completableTransformer());
    }

    /**
     * Subscribes itself, so the caller cannot wait on or cancel the work. Web cookies are cleared,
     * LogoutEvent is posted and both sign times are set to -1 only after the user rows are
     * deleted; on error none of this runs, and the error is dropped.
     */
    public void clearCookies() {
        Completable.create(emitter -> clearAllData(emitter))
                .compose(RxSchedulers.completableTransformer())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {}

                    @Override
                    public void onComplete() {
                        AgentWebConfig.removeAllCookies();
                        CookieManager.getInstance().removeAllCookie();
                        EventBus.getDefault().post(new LogoutEvent());
                        SignTimePrefs.setRequestTime(-1L);
                        SignTimePrefs.setNextTime(-1L);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {}
                });
    }


    public Single<UserBean> loadCurrentUser() {
        return database.getThirdDao().findUserSingle()
                .compose(RxSchedulers.singleTransformer());
    }

    public Single<List<SkimHistoryBean>> loadSkimHistory() {
        // No RxSchedulers transformer is applied, so queryUser runs on whatever thread subscribes
        // unless the caller adds schedulers.
        return Single.create(emitter -> queryUser(emitter));
    }

    /**
     * Any exception thrown here, or by the other emitter routines, reaches the subscriber's
     * onError through create.
     */
    public static void saveUserSync(@NonNull UserBean user, CompletableEmitter emitter) throws Exception {
        database.getThirdDao().updateUser(user);
        emitter.onComplete();
    }

    public static void queryUser(SingleEmitter<List<SkimHistoryBean>> emitter) throws Exception {
        SkimHistoryDao dao = database.getThirdDao();
        UserBean user = dao.findUser();
        // With no stored user, the uid is "", which returns the history saved while signed out.
        String uid = (user == null) ? "" : user.getUid();
        List<SkimHistoryBean> list = dao.findSkimHistoryList(uid);
        emitter.onSuccess(list);
    }

    /**
     * Emits the user through onNext only, so subscribers get one item and no completion signal.
     */
    public static void saveUserRecord(@NonNull UserBean user, ObservableEmitter<UserBean> emitter) throws Exception {
        database.getThirdDao().deleteAllUsers();
        database.getThirdDao().insertUser(user);
        emitter.onNext(user);
    }

    public static void clearLoginState(CompletableEmitter emitter) throws Exception {
        database.getThirdDao().deleteAllUsers();
        emitter.onComplete();
    }

    // Removes the entries of the current user and the ones stored without a user.
    public static void clearCurrentUser(SkimHistoryDao dao, CompletableEmitter emitter) throws Exception {
        // With no stored user, only the rows keyed by "" are removed.
        UserBean user = dao.findUser();
        if (user != null) {
            dao.deleteSkimHistoryByUid(user.getUid());
        }
        dao.deleteSkimHistoryByUid("");
        emitter.onComplete();
    }

    public static void clearUserSetting(SkimHistoryDao dao, String cacheKey, CompletableEmitter emitter)
            throws Exception {
        // Removes rows matching cacheKey both under the stored user's uid and under "".
        UserBean user = dao.findUser();
        if (user != null) {
            dao.deleteSkimHistoryByTidAndUid(cacheKey, user.getUid());
        }
        dao.deleteSkimHistoryByTidAndUid(cacheKey, "");
        emitter.onComplete();
    }

    public static void clearUserCache(SkimHistoryDao dao, CompletableEmitter emitter) throws Exception {
        // deleteOldestSkimHistory runs once for the stored user's uid, if any, and once for "".
        UserBean user = dao.findUser();
        if (user != null) {
            dao.deleteOldestSkimHistory(user.getUid());
        }
        dao.deleteOldestSkimHistory("");
        emitter.onComplete();
    }

    public static void clearAllData(CompletableEmitter emitter) throws Exception {
        database.getThirdDao().deleteAllUsers();
        emitter.onComplete();
    }
}
