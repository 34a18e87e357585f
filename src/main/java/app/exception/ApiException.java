/*
 * Carries an error reported by the server: a numeric code, a title, the message, and two free-form
 * strings. The constructor stores all five as given. getMessage, getMsg and toString all expose
 * the same message field.
 */
package app.exception;

import android.text.TextUtils;

public class ApiException extends AppException {
    public Long    code;
    public String  title;
    public String  message;

    public String  extra;
    public String  details;

    /**
     * The parameter order is details then extra, which differs from the field order, so callers
     * must pass them positionally in that order.
     */
    public ApiException(Long code, String title, String message, String details, String extra) {
        this.code       = code;
        this.title      = title;
        this.message    = message;
        this.extra      = extra;
        this.details    = details;
    }

    @Override
    public String toString() {
        // Returns "" rather than null when the message is null or empty, so string concatenation
        // or display never shows "null".
        if (TextUtils.isEmpty(message)) {
            return "";
        }
        return message;
    }

    @Override
    public String getMessage() {
        return message;
    }

    /**
     * The Kotlin callers read the server message as {@code msg}, the name HttpResponse gives it.
     */
    public String getMsg() {
        return message;
    }
}
