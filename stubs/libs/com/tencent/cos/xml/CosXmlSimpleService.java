// Stand-in for the cloud object storage SDK: the service uploads run through; cancelAll stops the ones running.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.transfer.COSXMLTask;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class CosXmlSimpleService {

    private final BasicLifecycleCredentialProvider credentialProvider;
    private final Set<COSXMLTask> tasks = ConcurrentHashMap.newKeySet();

    /** credentialProvider may be null: the upload then asks for no credentials. */
    public CosXmlSimpleService(Context context, CosXmlServiceConfig config, BasicLifecycleCredentialProvider credentialProvider) {
        this.credentialProvider = credentialProvider;
    }

    public BasicLifecycleCredentialProvider getCredentialProvider() {
        return credentialProvider;
    }

    public void register(COSXMLTask task) {
        tasks.add(task);
    }

    public void unregister(COSXMLTask task) {
        tasks.remove(task);
    }

    public void cancelAll() {
        for (COSXMLTask task : tasks) {
            task.cancel();
        }
        tasks.clear();
    }
}
