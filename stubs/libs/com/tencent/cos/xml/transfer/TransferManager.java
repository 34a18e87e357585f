// Stand-in for the cloud object storage SDK: starts uploads in the background.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlSimpleService;

public class TransferManager {

    private final CosXmlSimpleService service;

    public TransferManager(CosXmlSimpleService service, TransferConfig config) {
        this.service = service;
    }

    /** Uploads the file at srcPath as object cosPath (the bucket and a resumed upload id are not used). */
    public COSXMLTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        COSXMLTask task = new COSXMLTask(service, cosPath, srcPath);
        task.start();
        return task;
    }
}
