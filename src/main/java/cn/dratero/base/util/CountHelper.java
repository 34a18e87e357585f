package cn.dratero.base.util;

import android.os.CountDownTimer;

import org.greenrobot.eventbus.EventBus;

import app.model.LongValue;

/**
 * The 60 s wait before another SMS code can be asked for, shared by the phone screens: each
 * second posts a LongValue with the ms left (0 at the end), also kept in millisUntilFinished.
 */
public class CountHelper {

    public static final long COUNT_DOWN_MILLIS = 60_000L;

    public static final CountHelper INSTANCE = new CountHelper();

    public static volatile long millisUntilFinished;

    private CountDownTimer timer;

    public static CountHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void start() {
        stop();
        millisUntilFinished = COUNT_DOWN_MILLIS;
        timer = new CountDownTimer(COUNT_DOWN_MILLIS, 1000L) {
            @Override
            public void onTick(long millisLeft) {
                millisUntilFinished = millisLeft;
                EventBus.getDefault().post(new LongValue(millisLeft));
            }

            @Override
            public void onFinish() {
                millisUntilFinished = 0;
                EventBus.getDefault().post(new LongValue(0));
            }
        }.start();
    }

    public synchronized void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        millisUntilFinished = 0;
    }
}
