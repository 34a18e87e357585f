/*
 * Throttles sign requests with two millisecond timestamps in signTable: the earliest time of the
 * next request, and the time of the last request.
 */
package raltavan;

import com.blankj.utilcode.util.SPUtils;

public class SignTimePrefs {

    public static long getNextTime() {
        return SPUtils.getInstance("signTable").getLong("signNextTimeKey", -1L);
    }

    public static long getRequestTime() {
        return SPUtils.getInstance("signTable").getLong("signRequestTimeKey", -1L);
    }

    // 当 nextTime 过后才请求，且请求之间间隔超过 1 分钟
    public static boolean shouldRequest() {
        // When neither key is stored both read -1, so the first check passes. For example,
        // setNextTime(30) at time T blocks requests until after T plus 30000.
        return System.currentTimeMillis() > getNextTime() && System.currentTimeMillis() - getRequestTime() > 60000L;
    }

    public static void setNextTime(long nextTime) {
        // The argument is in seconds and is stored as an absolute millisecond timestamp.
        SPUtils.getInstance("signTable").put("signNextTimeKey", System.currentTimeMillis() + nextTime * 1000L);
    }

    public static void setRequestTime(long time) {
        // The value is stored as given. shouldRequest compares it with currentTimeMillis, so it
        // must be in milliseconds too.
        SPUtils.getInstance("signTable").put("signRequestTimeKey", time);
    }

}
