/*
 * Reacts to connectivity broadcasts by scanning every network that ConnectivityManager reports. If
 * at least one is connected, it calls ColumnAdapter.getInstance().onNetworkConnected(). When none
 * is connected, nothing is called.
 */
package cn.dratero.uploader.videoupload.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import tvc.ColumnAdapter;

public class TVCNetWorkStateReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isConn = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        Network[] netArr = cm.getAllNetworks();
        for (int i = 0; i < netArr.length; i++) {
            // getNetworkInfo can return null for a listed network, so null results are skipped
            // rather than counted as disconnected.
            NetworkInfo net = cm.getNetworkInfo(netArr[i]);
            if (net != null) {

                new StringBuilder()
                        .append(net.getTypeName())
                        .append(" connect is ")
                        .append(net.isConnected());

                if (net.isConnected()) {
                    isConn = true;
                }
            }
        }

        // at least one network is connected
        if (isConn) {
            ColumnAdapter.getInstance().onNetworkConnected();
        }
    }
}
