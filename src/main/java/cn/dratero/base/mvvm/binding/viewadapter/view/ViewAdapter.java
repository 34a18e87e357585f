package cn.dratero.base.mvvm.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import androidx.databinding.BindingAdapter;

import app.mvvm.ConditionalDispatcher;

public class ViewAdapter {
    /**
     * A click runs the command's action. With isThrottleFirst, clicks within a second of the last
     * accepted one are dropped. A null command leaves clicks with no effect.
     */
    @BindingAdapter(value = {"onClickCommand", "isThrottleFirst"}, requireAll = false)
    public static void onClickCommand(View view, final ConditionalDispatcher clickCommand, final boolean isThrottleFirst) {
        final long[] lastClick = {0};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (isThrottleFirst && now - lastClick[0] < 1000) {
                return;
            }
            lastClick[0] = now;
            if (clickCommand != null) {
                clickCommand.runAction();
            }
        });
    }
}
