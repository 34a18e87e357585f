/*
 * Supplies Tencent Cloud's SDK with temporary session credentials from a TmpSecretBean fetched
 * earlier. The base class calls fetchNewCredentials whenever it needs credentials, and this copies
 * the secret id, key, token and validity window into SessionQCloudCredentials. The secret field is
 * public and mutable, so later fetches use whatever bean it holds then.
 */
package app.upload;

import cn.dratero.uploader.entity.TmpSecretBean;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

public class SecretCredentialProvider extends BasicLifecycleCredentialProvider {
    public TmpSecretBean secret;

    public SecretCredentialProvider(TmpSecretBean secret) {
        this.secret = secret;
    }

    @Override
    public QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
        // Throwing the SDK's client exception makes the credential request fail instead of
        // building credentials from null values.
        if (secret == null || secret.getCredentials() == null)
            throw new QCloudClientException("secret is null");

        TmpSecretBean.Credentials credentials = secret.getCredentials();
        String tmpSecretId = credentials.getTmpSecretId();
        String tmpKey = credentials.getTmpSecretKey();
        String sessionToken = credentials.getSessionToken();
        long startTime = secret.getStartTime();
        long expiredTime = secret.getExpiredTime();

        return new SessionQCloudCredentials(tmpSecretId, tmpKey,
                sessionToken, startTime, expiredTime);
    }
}
