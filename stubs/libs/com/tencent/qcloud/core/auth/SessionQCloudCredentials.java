// Stand-in for the cloud object storage SDK: temporary credentials (secret id, key, session token, validity).
// The upload stand-in sends none of them; the forum server replacement takes uploads without credentials.
package com.tencent.qcloud.core.auth;

public class SessionQCloudCredentials implements QCloudLifecycleCredentials {
    public SessionQCloudCredentials(String secretId, String secretKey, String sessionToken, long startTime, long expiredTime) {
    }
}
