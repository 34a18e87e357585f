// Stand-in for the cloud object storage SDK: bytes of one upload sent so far, of the total.
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
