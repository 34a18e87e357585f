/*
 * Base ViewModel that asks its activity to do UI work by posting to single-shot LiveData events
 * held in a lazily created UiEvents. BaseActivity reads them through getUC and shows or hides the
 * loading dialog, starts activities, finishes or goes back. The posting methods read the uiEvents
 * field and its event fields directly, and those fields are created only by getUC and the matching
 * getters. getUC and those getters must therefore run first, as BaseActivity.observeUiEvents does
 * for all five events.
 */
package cn.dratero.base.mvvm;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import java.util.HashMap;
import java.util.Map;

import app.event.SingleEventLiveData;
import app.http.DismissDialogObserver;

/**
 * ViewModel基类
 *
 */
public class BaseViewModel extends ViewModel {
    private UiEvents uiEvents;

    public UiEvents getUC() {
        if (uiEvents == null) {
            uiEvents = new UiEvents();
        }
        return uiEvents;
    }


    public DismissDialogObserver dismissObserver = new DismissDialogObserver(this);

    /**
     * 显示dialog
     */
    public void showDialog() {
        showDialog("请稍后...");
    }

    /**
     * 显示dialog
     */

    public void showDialog(String title) {
        // postValue can be called from any thread; the value reaches observers on the main thread,
        // and several posts made before that happens collapse to the last one.
        uiEvents.showDialogEvent.postValue(title);
    }

    /**
     * 关闭dialog
     */
    public void dismissDialog() {
        // Dismiss, finish and back carry no value, so they are signalled through clear rather than
        // postValue.
        uiEvents.dismissEvent.clear();
    }

    /**
     * 跳入新页面
     */
    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    /**
     * 跳入新页面
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Map<String, Object> params = new HashMap<>();
        params.put(ExtraKeys.CLASS_KEY, clz);
        // Only a non-null bundle is stored, so the activity side reads null for BUNDLE_KEY when
        // none was given.
        if (bundle != null) {
            params.put(ExtraKeys.BUNDLE_KEY, bundle);
        }
        uiEvents.startActivityEvent.postValue(params);
    }

    /**
     * 关闭界面
     */
    public void finish() {
        uiEvents.finishEvent.clear();
    }

    /**
     * 返回上一层
     */

    public void onBackPressed() {
        uiEvents.backPressedEvent.clear();
    }

    /**
     * Each event field starts null and is created on the first call to its getter; ensureEvent
     * returns a new instance only for a null argument, so every getter stores the result back into
     * its field.
     */
    public final class UiEvents extends SingleEventLiveData {

        public SingleEventLiveData<String> showDialogEvent;
        public SingleEventLiveData<Void> dismissEvent;
        public SingleEventLiveData<Map<String, Object>> startActivityEvent;
        public SingleEventLiveData<Void> finishEvent;
        public SingleEventLiveData<Void> backPressedEvent;

        public final <T> SingleEventLiveData ensureEvent(SingleEventLiveData<T> data) {
            if (data == null) {
                data = new SingleEventLiveData<T>();
            }
            return data;
        }

        public SingleEventLiveData<Void> getDismissEvent() {
            dismissEvent = ensureEvent(dismissEvent);
            return dismissEvent;
        }

        public SingleEventLiveData<Void> getFinishEvent() {
            finishEvent = ensureEvent(finishEvent);
            return finishEvent;
        }

        public SingleEventLiveData<Void> getBackPressedEvent() {
            backPressedEvent = ensureEvent(backPressedEvent);
            return backPressedEvent;
        }

        public SingleEventLiveData<String> getShowDialogEvent() {
            showDialogEvent = ensureEvent(showDialogEvent);
            return showDialogEvent;
        }

        public SingleEventLiveData<Map<String, Object>> getStartActivityEvent() {
            startActivityEvent = ensureEvent(startActivityEvent);
            return startActivityEvent;
        }

        @Override
        public void observe(final LifecycleOwner owner, Observer observer) {
            super.observe(owner, observer);
        }
    }

    /**
     * Keys shared by startActivity here and the startActivityEvent observer in BaseActivity.
     */
    public final static class ExtraKeys {
        public static String CLASS_KEY = "CLASS";
        public static String BUNDLE_KEY = "BUNDLE";
    }
}
