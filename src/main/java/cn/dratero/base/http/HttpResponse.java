/*
 * Non-generic status holder for an API reply with code, message, notice and freeze_url. setError
 * marks it as failed with CODE_ERROR, and isBusinessSuccess accepts only code 100000.
 */
package cn.dratero.base.http;

import androidx.annotation.Nullable;

public class HttpResponse {
    /**
     * The negative of the success code, so a response marked by setError can never pass
     * isBusinessSuccess.
     */
    public static final long CODE_ERROR = -100000L;

    public Long code;
    public String msg;
    public int notice;
    /**
     * 业务异常的错误数据
     */
    @Nullable
    public ErrorData error_data;

    public String freeze_url;

    public void setError(String msg) {
        this.code = CODE_ERROR;
        this.msg = msg;
    }

    /**
     * Returns null whatever the field holds, and the setter ignores its argument, so error_data
     * can be read only through the public field.
     */
    public ErrorData getError_data() {
        return null;
    }

    public void setError_data(ErrorData error_data) {
    }

    public String getFreeze_url() {
        return freeze_url;
    }

    public void setFreeze_url(String freeze_url) {
        this.freeze_url = freeze_url;
    }

    public boolean isBusinessSuccess() {
        return code != null && code == 100000;
    }

    public int getNotice() {
        return notice;
    }

    public void setNotice(int notice) {
        this.notice = notice;
    }

    public static class ErrorData {
    }
}
