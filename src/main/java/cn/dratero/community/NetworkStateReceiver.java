/*
 * Forwards each broadcast it receives, whatever the intent holds, as a fresh
 * NetworkStateChangeEvent on the default EventBus, so subscribers hear of changes without
 * registering receivers themselves.
 */
package cn.dratero.community;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.dratero.community.entity.NetworkStateChangeEvent;

import org.greenrobot.eventbus.EventBus;

public class NetworkStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        EventBus.getDefault().post(new NetworkStateChangeEvent());
    }
}
