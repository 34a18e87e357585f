/*
 * Generic holder for an API reply: a numeric code, message, notice value, optional business error
 * data, a payload of type T and a freeze_url, plus a Throwable. The Throwable is marked with
 * @Expose set to neither serialize nor deserialize, so a Gson configured to honour Expose leaves
 * it out. error builds a failed response from an exception, and isBusinessSuccess accepts only
 * code 100000.
 */
package cn.dratero.base.http;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;

import app.exception.ApiException;

public class BaseResponse<T> {
    public Long code;

    public String msg;
    public int notice;
    /**
     * 业务异常的错误数据
     */
    @Nullable
    public ErrorData error_data;
    @Expose(serialize = false, deserialize = false)
    public Throwable throwable;

    public T data;

    public String freeze_url;

    public static class ErrorData {
        public String title = "";
        public String message = "";

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public String detail;

        @Nullable
        public String getDetail() {
            return detail;
        }

        public static class Detail {
        }
    }


    public BaseResponse() {
    }

    /**
     * The throwable is always stored; for anything other than an ApiException, code and msg stay
     * null, so getCode gives 0 and isBusinessSuccess is false.
     */
    public static <T> BaseResponse<T> error(Throwable e) {
        BaseResponse<T> response = new BaseResponse<>();
        response.setThrowable(e);
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            response.setCode(apiException.code);
            response.setMsg(apiException.message);
        }
        return response;
    }

    public Long getCode() {
        // A reply with no code field reads as 0 here instead of null, so callers comparing the
        // result need no null check.
        return code == null ? 0 : code;
    }

    public void setCode(Long code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ErrorData getError_data() {
        return error_data;
    }

    public void setError_data(ErrorData error_data) {
        this.error_data = error_data;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getFreeze_url() {
        return freeze_url;
    }

    public void setFreeze_url(String freeze_url) {
        this.freeze_url = freeze_url;
    }

    public boolean isBusinessSuccess() {
        // The Long is unboxed for the comparison, so any instance holding 100000 passes; null is
        // rejected first because unboxing it would throw NullPointerException.
        return code != null && code == 100000;
    }

    public int getNotice() {
        return notice;
    }

    public void setNotice(int notice) {
        this.notice = notice;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "throwable=" + throwable +
                ", code=" + code +
                ", msg='" + msg + '\'' +
                ", error_data=" + error_data +
                ", data=" + data +
                '}';
    }
}
