/*
 * Holds the browsing history for HistoryActivity in one LiveData and loads, clears or reloads it
 * through the session manager. A loaded list, or null after a full clear, is pushed into
 * mutableLiveData, and the activity's observer decides what to show.
 */
package cn.dratero.mine.view;

import androidx.lifecycle.MutableLiveData;

import session.UserSessionManager;

import cn.dratero.base.entity.SkimHistoryBean;
import cn.dratero.base.mvvm.BaseViewModel;
import com.blankj.utilcode.util.LogUtils;

import io.reactivex.CompletableObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HistoryVM extends BaseViewModel {

    public MutableLiveData<List<SkimHistoryBean>> mutableLiveData = new MutableLiveData<>();

    public void getHistory() {
        // Loads on the io scheduler and sets the value on the main thread, as setValue requires;
        // failures are only logged, leaving the current value unchanged.
        UserSessionManager.getInstance().loadSkimHistory()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(skimHistoryBeans -> mutableLiveData.setValue(skimHistoryBeans),
                        e -> LogUtils.e(e.getMessage()));
    }

    public void clearHistory() {
        UserSessionManager.getInstance().clearUser()
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        // Null rather than an empty list marks the cleared state; the activity
                        // treats both as empty.
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtils.e(throwable.getMessage());
                    }
                });
    }

    public void deleteLastHistory() {
        // Once the database clear completes, the history is reloaded so observers receive what
        // remains.
        UserSessionManager.getInstance().clearDatabase()
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        getHistory();
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }
                });
    }
}
