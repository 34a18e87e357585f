// Stand-in for the cloud object storage SDK: transfer settings. The stand-in sends each file in one request,
// so the slice size is not used.
package com.tencent.cos.xml.transfer;

public class TransferConfig {

    public static class Builder {
        public Builder setSliceSizeForUpload(long sliceSize) {
            return this;
        }

        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
