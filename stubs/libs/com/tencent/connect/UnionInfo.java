// Stand-in for the QQ SDK: the union-id query; with no QQ service it answers onError on the main thread.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UnionInfo {

    public UnionInfo(Context context, QQToken token) {
    }

    public void getUnionId(IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(new UiError(-6, "QQ不可用", "QQ is not available")));
    }
}
