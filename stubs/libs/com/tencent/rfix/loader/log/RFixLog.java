// Stand-in for the hot-fix SDK's log front: hands each line to the log implementation the app sets
// (none set: the line is dropped).
package com.tencent.rfix.loader.log;

public final class RFixLog {

    /** What the app implements to receive the SDK's log lines. */
    public interface LogImpl {
        void d(String tag, String msg);

        void e(String tag, String msg, Throwable tr);
    }

    private static volatile LogImpl impl;

    private RFixLog() {
    }

    public static void setLogImpl(LogImpl logImpl) {
        impl = logImpl;
    }

    public static void d(String tag, String msg) {
        LogImpl l = impl;
        if (l != null) {
            l.d(tag, msg);
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        LogImpl l = impl;
        if (l != null) {
            l.e(tag, msg, tr);
        }
    }
}
