package cn.dratero.base.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

/**
 * The network state handed to the thread pages ("network_status": "wifi", "mobile" or "none"),
 * and the receiver of its changes.
 */
public class NetworkUtils {

    public static String getNetworkStatus() {
        if (com.blankj.utilcode.util.NetworkUtils.isWifiConnected()) {
            return "wifi";
        }
        return com.blankj.utilcode.util.NetworkUtils.isConnected() ? "mobile" : "none";
    }

    @SuppressWarnings("deprecation")
    public static void registerNetworkChangeBroadcastReceiver(Context context, BroadcastReceiver receiver) {
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static void unregisterBroadcastReceiver(Context context, BroadcastReceiver receiver) {
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // not registered
        }
    }
}
