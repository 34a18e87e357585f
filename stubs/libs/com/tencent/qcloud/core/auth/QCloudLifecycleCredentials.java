// Stand-in for the cloud object storage SDK: credentials that are valid for a time.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {
}
