// Stand-in for the statistics SDK (the statistics service is not rebuilt): its settings, accepted and unused.
package com.tencent.beacon.event.open;

import com.tencent.beacon.base.net.adapter.OkHttpAdapter;

public class BeaconConfig {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Builder maxDBCount(int count) {
            return this;
        }

        public Builder setNormalPollingTime(long ms) {
            return this;
        }

        public Builder setRealtimePollingTime(long ms) {
            return this;
        }

        public Builder setHttpAdapter(OkHttpAdapter adapter) {
            return this;
        }

        public BeaconConfig build() {
            return new BeaconConfig();
        }
    }
}
