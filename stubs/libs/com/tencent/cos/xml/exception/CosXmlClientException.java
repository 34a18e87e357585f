// Stand-in for the cloud object storage SDK: an upload that failed before the server answered.
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(Throwable cause) {
        super(cause);
    }
}
