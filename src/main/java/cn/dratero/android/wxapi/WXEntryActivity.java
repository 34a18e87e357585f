/*
 * Receives results from the WeChat SDK. onCreate builds the IWXAPI and passes the launching intent
 * to handleIntent, and onNewIntent does the same for later intents; the SDK then calls back onReq
 * or onResp on this activity. Responses to sent messages show a toast and are forwarded to the
 * callback held statically in share.ShareHelper.pendingCallback. Auth responses pass the returned
 * code to a login screen or a bind-account screen, chosen by a stored preference. Both callbacks
 * end by finishing the activity.
 */
package cn.dratero.android.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cn.dratero.android.R;
import cn.dratero.base.util.SimpleToast;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import cn.dratero.login.FlutterLoginActivity;
import cn.dratero.mine.view.BindAccountActivity;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        try {
            Intent intent = getIntent();
            // If parsing the intent throws, the exception is only printed and the activity stays
            // open, because finish is reached only through the callbacks.
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see this delivery rather than
        // the one that created the activity.
        setIntent(intent);
        // api was assigned in onCreate, which runs before any onNewIntent, so it is set here.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp != null && resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    SimpleToast.showShort(Utils.getApp().getString(R.string.login_ok));
                    // On success and on cancel the pending callback is left in place; only the
                    // default branch resets it to null.
                    share.ShareHelper.ShareCallback callback = share.ShareHelper.pendingCallback;
                    if (callback != null){
                        callback.onComplete("");
                    }
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    callback = share.ShareHelper.pendingCallback;
                    if (callback != null) {
                        callback.onCancel();
                    }
                    break;
                // Any other error code shows resp.errStr in a toast and passes the same string to
                // onError.
                default:
                    SimpleToast.showShort(resp.errStr);
                    callback = share.ShareHelper.pendingCallback;
                    if (callback != null){
                        callback.onError(resp.errStr);
                    }
                    share.ShareHelper.pendingCallback = null;
                    break;
            }
        }

        if(resp != null && resp.getType() ==  ConstantsAPI.COMMAND_SENDAUTH){
            // The type check above guards this cast to SendAuth.Resp.
            String code = ((SendAuth.Resp) resp).code;
            // With no stored preference the router is FLUTTER_LOGIN_ACTIVITY; a value matching
            // neither branch starts no screen, and the activity just finishes.
            String return_router = SPUtils.getInstance().getString("wx_return_router", "FLUTTER_LOGIN_ACTIVITY");
            if ("FLUTTER_LOGIN_ACTIVITY".equals(return_router)) {
                Intent intent = new Intent(this, FlutterLoginActivity.class);
                intent.putExtra("code", code);
                startActivity(intent);
            } else if ("BINDACCOUNT_ACTIVITY".equals(return_router)) {
                Intent intent = new Intent(this, BindAccountActivity.class);
                intent.putExtra("code", code);
                startActivity(intent);
            }
        }
        // Runs for every response, including a null one or one of an unhandled type.
        finish();
    }
}
