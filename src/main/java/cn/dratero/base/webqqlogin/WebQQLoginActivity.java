/*
 * Launches or receives a web QQ login, depending on the intent it is started with. When the
 * boolean extra "isRequest" is true, it opens the "qqLoginRequestUrl" extra in an outside app
 * through ACTION_VIEW. Otherwise it passes the intent's data URI to WebQQLoginManager as the login
 * result. It sets no content view, and every path ends in finish().
 */
package cn.dratero.base.webqqlogin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import cn.dratero.base.R;
import cn.dratero.base.util.SimpleToast;

import login.webqq.WebQQLoginManager;

public class WebQQLoginActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dispatch happens straight from onCreate, with no layout inflated, because the activity
        // exists only to route the intent.
        handleLoginIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // handleLoginIntent reads getIntent(), so without setIntent a reused instance would handle
        // its first intent again.
        setIntent(intent);
        handleLoginIntent();
    }

    public final void handleLoginIntent() {
        // A missing extra reads as false, which routes the intent to the response branch.
        boolean isRequest = getIntent().getBooleanExtra("isRequest", false);
        if (isRequest) {
            if (TextUtils.isEmpty(getIntent().getStringExtra("qqLoginRequestUrl"))) {
                SimpleToast.showShort("no login url");
                finish();
                return;
            }
            // Any exception from parsing or launching is caught here, for example when no
            // installed app can handle the URI, and the user gets a toast.
            try {
                String loginUrl = getIntent().getStringExtra("qqLoginRequestUrl");
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(loginUrl));
                startActivity(intent);
                this.finish();
            } catch (Exception e) {
                SimpleToast.showShort(R.string.colg_toast_web_qq_login_open_in_browser_failed);
                finish();
            }
        } else {
            if (getIntent().getData() == null) {
                SimpleToast.showShort("no login response url");
                finish();
                return;
            }
            // The full data URI, query string included, is handed over as a string.
            WebQQLoginManager.getInstance().onLoginResult(getIntent().getData().toString());
            finish();
        }
    }
}
