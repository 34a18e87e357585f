package cn.dratero.android;

import android.util.Log;

import com.tencent.rfix.loader.log.RFixLog;

/**
 * Sends the hot-fix SDK's log lines to logcat.
 */
public class RFixLogImpl implements RFixLog.LogImpl {

    @Override
    public void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    @Override
    public void e(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
