// Stand-in for the QQ SDK: receives the outcome of a QQ login, share or query.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
