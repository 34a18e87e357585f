/*
 * Carries the temporary credentials and upload settings for one upload session: a nested
 * Credentials object holding a session token and a temporary key pair, two long time values, and
 * strings for app, request, bucket, region, image domain, upload directory and two extensions.
 * Every member is a plain field with a getter and a setter. No method validates, copies or derives
 * anything, so the code that fills the bean decides which values are present. Callers reach the
 * key pair through getCredentials(), which returns null until setCredentials has been called.
 */
package cn.dratero.uploader.entity;

public class TmpSecretBean {

    /**
     * 用户凭证
     */
    private Credentials credentials;
    /**
     * Kept as a raw long beside startTime; this class never compares the two or fixes a unit, so
     * any expiry check lives with the caller.
     */
    private long expiredTime;
    private long startTime;
    /**
     * 开发者应用的 ID
     */
    private String app_id;
    /**
     * 请求 ID
     */
    private String requestId;
    /**
     * 存储桶图片扩展名
     */
    private String extension_gif;
    
    /**
     * Stored separately from extension_gif; no getter falls back from one to the other when a
     * value is missing.
     */
    private String extension_jpg;
    /**
     * 存储桶名称
     */
    private String bucket;
    /**
     * 图片域名
     */
    private String img_domain;
    
    private String upload_dir;
    /**
     * 存储桶所属地域
     */
    private String region;


    /**
     * Static nested, so it can be created and filled without an enclosing TmpSecretBean; its three
     * strings stay null until the setters below are called.
     */
    public static class Credentials {
        /**
         * 会话 Token
         */
        private String sessionToken;
        /**
         * 临时 SecretId
         */
        private String tmpSecretId;
        /**
         * 临时 SecretKey
         */
        private String tmpSecretKey;

        public String getSessionToken() {
            return sessionToken;
        }

        public String getTmpSecretId() {
            return tmpSecretId;
        }

        public String getTmpSecretKey() {
            return tmpSecretKey;
        }

        public void setSessionToken(String sessionToken) {
            this.sessionToken = sessionToken;
        }

        public void setTmpSecretId(String tmpSecretId) {
            this.tmpSecretId = tmpSecretId;
        }

        public void setTmpSecretKey(String tmpSecretKey) {
            this.tmpSecretKey = tmpSecretKey;
        }
    }


    public Credentials getCredentials() {
        return credentials;
    }


    public long getExpiredTime() {
        return expiredTime;
    }



    public long getStartTime() {
        return startTime;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getExtension_gif() {
        return extension_gif;
    }

    public String getExtension_jpg() {
        return extension_jpg;
    }

    public String getBucket() {
        return bucket;
    }

    public String getImg_domain() {
        return img_domain;
    }

    public String getUpload_dir() {
        return upload_dir;
    }

    public String getRegion() {
        return region;
    }

    public void setCredentials(Credentials credentials) {
        this.credentials = credentials;
    }

    public void setExpiredTime(long expiredTime) {
        this.expiredTime = expiredTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setExtension_gif(String extension_gif) {
        this.extension_gif = extension_gif;
    }

    public void setExtension_jpg(String extension_jpg) {
        this.extension_jpg = extension_jpg;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setImg_domain(String img_domain) {
        this.img_domain = img_domain;
    }

    public void setUpload_dir(String upload_dir) {
        this.upload_dir = upload_dir;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
