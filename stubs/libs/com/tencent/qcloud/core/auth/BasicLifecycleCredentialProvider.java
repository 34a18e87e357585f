// Stand-in for the cloud object storage SDK: hands the uploader fresh credentials; the app fetches them from its
// server. An upload fails when fetching them throws.
package com.tencent.qcloud.core.auth;

import com.tencent.qcloud.core.common.QCloudClientException;

public abstract class BasicLifecycleCredentialProvider {
    protected abstract QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException;

    public QCloudLifecycleCredentials getCredentials() throws QCloudClientException {
        return fetchNewCredentials();
    }
}
