// Stand-in for the statistics SDK (the statistics service is not rebuilt): starts nothing and drops every event.
package com.tencent.beacon.event.open;

import android.content.Context;

public class BeaconReport {

    private static final BeaconReport INSTANCE = new BeaconReport();

    public static BeaconReport getInstance() {
        return INSTANCE;
    }

    public void setChannelID(String channel) {
    }

    public void setLogAble(boolean logAble) {
    }

    public void start(Context context, String appKey, BeaconConfig config) {
    }

    public void report(BeaconEvent event) {
    }
}
