// Stand-in for the cloud object storage SDK: service settings. Uploads go to the forum server replacement, so
// the region is not used.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {

    public static class Builder {
        public Builder setRegion(String region) {
            return this;
        }

        public Builder setDebuggable(boolean debuggable) {
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig();
        }
    }
}
