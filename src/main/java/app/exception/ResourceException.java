/*
 * Reports a resource failure with a localized string, looked up through the global application
 * context on every call.
 */
package app.exception;

import com.blankj.utilcode.util.Utils;

public class ResourceException extends AppException {
    @Override
    public String getMessage() {
        return Utils.getApp().getString(R.string.exception_resource);
    }

    @Override
    public String toString() {
        return Utils.getApp().getString(R.string.exception_resource);
    }
}
