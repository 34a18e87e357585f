/*
 * Base activity for screens that use the com.tencent.smtt WebView. Resource lookups run a WebView
 * resource helper and then return the application context's resources. A successful QQ web-login
 * result is delivered to an overridable hook. A translucent window format is set before creation.
 */
package cn.dratero.base.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.base.mvvm.BaseActivity;
import cn.dratero.base.mvvm.BaseViewModel;
import cn.dratero.base.util.WebViewResourceHelper;

import com.tencent.smtt.sdk.WebView;

public abstract class BaseWebViewActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> {

        public static final int REQUEST_CODE_WEB_QQ_LOGIN = 20001; //(0x4E21)

        @Override
        public Resources getResources() {
                // Any failure from the helper is ignored, so resource lookup still returns.
                try {
                        WebViewResourceHelper.addChromeResourceIfNeeded(this);
                } catch (Exception e) {
                }

                // Returns the application's resources rather than this activity's own.
                return getApplicationContext().getResources();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
                super.onActivityResult(requestCode, resultCode, data);

                // Only request code 20001 with RESULT_OK, non-null data and a non-empty
                // loginResponseUrl reaches onWebQQLogin.
                if (requestCode == REQUEST_CODE_WEB_QQ_LOGIN && resultCode == RESULT_OK && data != null) {

                        if (TextUtils.isEmpty(data.getStringExtra("loginResponseUrl"))) {
                                return;
                        }

                        onWebQQLogin(data.getStringExtra("loginResponseUrl"));
                }
        }

        /**
         * 第三方qq登录 回来
         */
        public void onWebQQLogin(String loginResponseUrl) {
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
                // Set before super.onCreate, so the format is in place before the base activity
                // sets up its content.
                getWindow().setFormat(PixelFormat.TRANSLUCENT);
                super.onCreate(savedInstanceState);
                // A static call, so it turns off web contents debugging for this WebView
                // implementation across the process, not just this screen.
                WebView.setWebContentsDebuggingEnabled(false);
        }
}
