// Stand-in for the statistics SDK (the statistics service is not rebuilt): one event, its code and parameters.
package com.tencent.beacon.event.open;

import java.util.Map;

public class BeaconEvent {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Builder withCode(String code) {
            return this;
        }

        public Builder withParams(Map<String, String> params) {
            return this;
        }

        public BeaconEvent build() {
            return new BeaconEvent();
        }
    }
}
