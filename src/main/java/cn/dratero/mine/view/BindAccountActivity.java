/*
 * Shows which sign-in methods (phone, email, QQ, WeChat) are linked to the current user and lets
 * the user link or unlink each one. On create and on every resume, the signed-in user is loaded
 * from UserSessionManager and the view model is asked for fresh user data. The three observed
 * LiveData results (unbind, bind and user fetch) all end in updateBindStatus, which redraws the
 * labels and rewires the row click listeners from the returned UserBean. Results come back by
 * three routes: WeChat auth codes through onNewIntent, QQ login through onActivityResult and the
 * Tencent SDK, and phone changes through request code 10000.
 */
package cn.dratero.mine.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import session.UserSessionManager;

import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseActivity;
import cn.dratero.base.util.SimpleToast;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;

import cn.dratero.android.R;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import app.qq.QqLogin;

import app.databinding.AccountActivityBinding;

import app.http.ResponseCallbackObserver;
import app.http.DataResponseCallback;

import app.dialog2.ModifyPasswordDialog;
import app.dialog2.ModifyQuestionDialog;

public class BindAccountActivity extends BaseActivity<AccountActivityBinding, BindAccountVM> {
    /**
     * Listener returned by QqLogin.loginQq in startQqLogin, kept so onActivityResult can pass the
     * SDK result to it; it stays null until the QQ row has been tapped.
     */
    public IUiListener qqListener;
    /**
     * Holds whichever confirmation dialog was shown last. Each show*Dialog method overwrites it
     * and its confirm and cancel handlers dismiss it, so only one dialog is tracked at a time.
     */
    public AlertDialog dialog2;

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.account_activity;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.titleBar.backButton.setOnClickListener(this::onBackClick);
        binding.titleBar.titleText.setText(getString(R.string.account));
        binding.titleBar.rightButton.setVisibility(View.GONE);

        // Successful QQ, WeChat and email unbinds all post here with the updated user, which is
        // drawn right away.
        viewModel.unbindResult.observe(this, new ResponseCallbackObserver<>(new DataResponseCallback<UserBean>() {
            @Override
            public void onResponse(BaseResponse<UserBean> value) {
                SimpleToast.showShort(R.string.unbinding_account_success);
                applyUserBean(BindAccountActivity.this, value.getData());
            }
        }));

        viewModel.bindResult.observe(this, new ResponseCallbackObserver<>(new DataResponseCallback<UserBean>() {
            @Override
            public void onResponse(BaseResponse<UserBean> value) {
                SimpleToast.showShort(R.string.bind_success);
                applyUserBean(BindAccountActivity.this, value.getData());
            }
        }));

        // Result of the user fetch started in loadUserBeanOnCreate or loadUserBeanOnResume.
        // onComplete dismisses the progress dialog those methods opened.
        viewModel.userBeanLiveData.observe(this, new ResponseCallbackObserver<>(new DataResponseCallback<UserBean>() {
            @Override
            public void onResponse(BaseResponse<UserBean> value) {
                UserBean data = value.getData();
                applyUserBean(BindAccountActivity.this, data);
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissDialog();
            }
        }));

        // Loads the signed-in user asynchronously. A null user leaves the screen untouched, and an
        // error is shown as a toast.
        UserSessionManager.getInstance().loadCurrentUser().subscribe(user -> {
            loadUserBeanOnCreate(user);
        }, BindAccountActivity::onCreateError);
    }

    public static void onCreateError(Throwable throwable) throws Exception {
        Toast.makeText(Utils.getApp(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens a blank progress dialog before fetching; the userBeanLiveData observer's onComplete
     * closes it.
     */
    private void loadUserBeanOnCreate(UserBean userBean) throws Exception {
        if (userBean == null) return;

        showDialog("");
        viewModel.getUserBean(userBean.getUsername());
    }

    /**
     * An intent that carries a "code" extra is treated as a WeChat authorization code and sent to
     * the server through bindWechat, with the outcome arriving on bindResult. An intent with no
     * code or an empty code is ignored.
     */
    @Override
    public void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() pointing at the newest intent, not the one that created the
        // activity.
        setIntent(intent);
        String sid = intent.getStringExtra("code");
        if (TextUtils.isEmpty(sid)) return;

        viewModel.bindWechat(sid);
    }

    @Override
    @SuppressLint("CheckResult")
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so binding changes made in other screens are drawn when the
        // user returns here.
        UserSessionManager.getInstance().loadCurrentUser().subscribe(value -> {
            loadUserBeanOnResume(value);
        }, BindAccountActivity::onResumeError);
    }

    private void loadUserBeanOnResume(UserBean userBean) throws Exception {
        if (userBean == null) return;

        showDialog("");
        viewModel.getUserBean(userBean.getUsername());
    }

    public static void onResumeError(Throwable throwable) throws Exception {

    }

    /**
     * Static bridge the anonymous observers use to reach updateBindStatus on a given activity.
     */
    public static void applyUserBean(BindAccountActivity act, UserBean userBean) {
        act.updateBindStatus(userBean);
    }

    /**
     * Redraws every row from userBean and reassigns the row click listeners, so it must run again
     * after any change in binding state; a null bean leaves the screen as it was. Throughout, a
     * field that is null, empty or "0" counts as unbound.
     */
    public final void updateBindStatus(UserBean userBean) {
        if (userBean == null) return;

        binding.labelFive.setText(("0".equals(userBean.getMobile()) || TextUtils.isEmpty(userBean.getMobile())) ? "" : userBean.getMobile());
        // For example, qqbind "1" gives already_bind in the cancel color on btn_bind_info, while
        // qqbind "0", "" or null gives bind_empty in white on bg_item_selector_corner. The WeChat
        // row below follows the same rule.
        binding.valueTwo.setText(("0".equals(userBean.getQqbind()) || TextUtils.isEmpty(userBean.getQqbind())) ? getString(R.string.bind_empty) : getString(R.string.already_bind));
        binding.valueTwo.setTextColor(("0".equals(userBean.getQqbind()) || TextUtils.isEmpty(userBean.getQqbind())) ? ContextCompat.getColor(this, android.R.color.white) : ContextCompat.getColor(this, R.color.dialog_btn_text_cancel));

        if (("0".equals(userBean.getQqbind()) || TextUtils.isEmpty(userBean.getQqbind()))) {
            ViewCompat.setBackground(binding.valueTwo, ContextCompat.getDrawable(this, R.drawable.bg_item_selector_corner));
        } else {
            ViewCompat.setBackground(binding.valueTwo, ContextCompat.getDrawable(this, R.drawable.btn_bind_info));
        }

        binding.valueThree.setText(("0".equals(userBean.getWechatbind()) || TextUtils.isEmpty(userBean.getWechatbind())) ? getString(R.string.bind_empty) : getString(R.string.already_bind));
        binding.valueThree.setTextColor(("0".equals(userBean.getWechatbind()) || TextUtils.isEmpty(userBean.getWechatbind())) ? ContextCompat.getColor(this, android.R.color.white) : ContextCompat.getColor(this, R.color.dialog_btn_text_cancel));

        if (("0".equals(userBean.getWechatbind()) || TextUtils.isEmpty(userBean.getWechatbind()))) {
            ViewCompat.setBackground(binding.valueThree, ContextCompat.getDrawable(this, R.drawable.bg_item_selector_corner));
        } else {
            ViewCompat.setBackground(binding.valueThree, ContextCompat.getDrawable(this, R.drawable.btn_bind_info));
        }

        // Built up front, but attached only in the branch where no phone number is bound.
        View.OnClickListener startBindPhoneActivity = (view) -> {
            startBindPhoneActivity(this, userBean);
        };
        if (!("0".equals(userBean.getMobile()) || TextUtils.isEmpty(userBean.getMobile()))) {
            ViewCompat.setBackground(binding.labelFour, ContextCompat.getDrawable(this, R.drawable.btn_bind_info));
            binding.labelFour.setTextColor(ContextCompat.getColor(this, R.color.dialog_btn_text_cancel));
            // A mobile_status of "1" passes type "1" to ChangePhoneNumActivity; any other value,
            // including null, passes "0", and the label text differs to match.
            if ("1".equals(userBean.getMobile_status())) {
                binding.nicknameRow.setOnClickListener((view) -> {
                    startChangePhoneNumActivity(this, userBean, "1");
                });
                binding.labelFour.setText("解除绑定");
            } else {
                binding.nicknameRow.setOnClickListener((view) -> {
                    startChangePhoneNumActivity(this, userBean, "0");
                });
                binding.labelFour.setText("更换绑定");
            }
        } else {
            binding.labelFour.setText(R.string.bind_empty);
            ViewCompat.setBackground(binding.labelFour, ContextCompat.getDrawable(this, R.drawable.bg_item_selector_corner));
            binding.labelFour.setTextColor(ContextCompat.getColor(this, android.R.color.white));
            binding.nicknameRow.setOnClickListener(startBindPhoneActivity);
        }

        // The email label always gets the bound style, whether or not an email is present; only
        // its text and the row listener depend on getEmail().
        ViewCompat.setBackground(binding.labelTwo, ContextCompat.getDrawable(this, R.drawable.btn_bind_info));
        binding.labelTwo.setTextColor(ContextCompat.getColor(this, R.color.dialog_btn_text_cancel));
        if (!TextUtils.isEmpty(userBean.getEmail())) {
            binding.labelOne.setText(userBean.getEmail());
            binding.labelTwo.setText("解除绑定");
            binding.accountRow.setOnClickListener((view) -> {
                showUnbindEmailDialog(view);
            });
        } else {
            binding.labelOne.setText("");
            binding.labelTwo.setText("未绑定");
            // Clearing the listener matters because an earlier redraw may have attached the unbind
            // dialog to this row.
            binding.accountRow.setOnClickListener(null);
        }

        // An unbound QQ account makes the row start a QQ login to bind; a bound one makes it ask
        // to confirm unbinding.
        if ("0".equals(userBean.getQqbind()) || TextUtils.isEmpty(userBean.getQqbind())) {
            binding.phoneRow.setOnClickListener(this::startQqLogin);
        } else {
            binding.phoneRow.setOnClickListener(this::showUnbindQqDialog);
        }

        // These two rows open fragments that do not depend on binding state, but they are still
        // wired on each redraw.
        binding.emailRow.setOnClickListener(this::showHelpDialog);

        binding.logoutRow.setOnClickListener(this::showSupportDialog);

        // A bound WeChat account makes the row ask to confirm unbinding; otherwise a tap starts a
        // WeChat authorization request.
        if (!"0".equals(userBean.getWechatbind()) && !TextUtils.isEmpty(userBean.getWechatbind())) {
            binding.passwordRow.setOnClickListener(this::showUnbindWechatDialog);
        } else {
            binding.passwordRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The return-router key is written before the request is sent, so it is
                    // already in place when the WeChat response is handled.
                    SPUtils.getInstance().put("wx_return_router", "BINDACCOUNT_ACTIVITY");
                    IWXAPI iwxapi = WXAPIFactory.createWXAPI(BindAccountActivity.this, "YOUR_WECHAT_APP_ID", false);
                    if (!iwxapi.isWXAppInstalled()) {
                        Toast.makeText(BindAccountActivity.this, "您似乎没有安装微信", Toast.LENGTH_SHORT).show();
                        BindAccountActivity.this.finish();
                    }

                    // Asks for the snsapi_userinfo scope with a fixed state of "none".
                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "none";
                    iwxapi.sendReq(req);
                }
            });
        }
    }

    /**
     * Starts QQ login. The returned listener is saved so onActivityResult can route the SDK result
     * to it, and the callback then forwards the four credentials to bindQq.
     */
    private void startQqLogin(View view) {
        qqListener = QqLogin.loginQq(BindAccountActivity.this, (openId, accessToken, expiresIn, unionid) -> {
            bindQq(openId, accessToken, expiresIn, unionid);
        });
    }

    /**
     * The bind result lands on bindResult, whose observer shows a toast and redraws the screen.
     */
    private void bindQq(String openId, String accessToken, String expiresIn, String unionid) {
        viewModel.bindQQ(openId, accessToken, expiresIn, unionid);
    }

    /**
     * Confirmation built from layout_bottom_tab_menu with the trans_dialog style: confirm
     * dismisses the dialog and unbinds QQ, while cancel only dismisses it. The WeChat and email
     * dialogs use the same layout and message.
     */
    private void showUnbindQqDialog(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.trans_dialog);
        View mView = LayoutInflater.from(this).inflate(R.layout.layout_bottom_tab_menu, null);
        TextView messageBox = (TextView) mView.findViewById(R.id.tv_dialog_message);
        messageBox.setText(Utils.getApp().getString(R.string.unbind_account_msg));
        Button confirm = (Button) mView.findViewById(R.id.btn_dialog_selected);
        Button cancel = (Button) mView.findViewById(R.id.btn_dialog_cancel);
        builder.setView(mView);

        confirm.setOnClickListener(this::confirmUnbindQq);
        cancel.setOnClickListener(this::closeQqDialog);
        // Stored in dialog2 so the button handlers, which run later, can dismiss this instance.
        dialog2 = builder.create();
        dialog2.show();
    }

    private void confirmUnbindQq(View v) {
        dialog2.dismiss();
        viewModel.unBindQQ();
    }

    private void closeQqDialog(View v) {
        dialog2.dismiss();
    }

    private void showHelpDialog(View view) {
        ModifyPasswordDialog.create().show(getSupportFragmentManager());
    }

    private void showSupportDialog(View view) {
        ModifyQuestionDialog.newInstance().show(getSupportFragmentManager());
    }

    private void showUnbindWechatDialog(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.trans_dialog);
        View mView = LayoutInflater.from(this).inflate(R.layout.layout_bottom_tab_menu, null);
        TextView messageBox = (TextView) mView.findViewById(R.id.tv_dialog_message);
        messageBox.setText(Utils.getApp().getString(R.string.unbind_account_msg));
        Button confirm = (Button) mView.findViewById(R.id.btn_dialog_selected);
        Button cancel = (Button) mView.findViewById(R.id.btn_dialog_cancel);
        builder.setView(mView);

        confirm.setOnClickListener(this::confirmUnbindWechat);
        cancel.setOnClickListener(this::closeWechatDialog);
        dialog2 = builder.create();
        dialog2.show();
    }

    private void confirmUnbindWechat(View v) {
        dialog2.dismiss();
        viewModel.unBindWechat();
    }

    private void closeWechatDialog(View v) {
        dialog2.dismiss();
    }

    /**
     * Both phone launchers use request code 10000 and pass the user under UserBean's class name;
     * onActivityResult reads an updated bean back under the same key.
     */
    public static void startBindPhoneActivity(Activity activity, UserBean userBean) {
        Intent intent = new Intent(activity, BindPhoneNumActivity.class);
        intent.putExtra(UserBean.class.getName(), userBean);
        activity.startActivityForResult(intent, 10000);
    }

    /**
     * unbind is sent as the "type" extra; updateBindStatus passes "1" or "0" depending on
     * mobile_status.
     */
    public static void startChangePhoneNumActivity(Activity activity, UserBean userBean, String unbind) {
        Intent intent = new Intent(activity, ChangePhoneNumActivity.class);
        intent.putExtra(UserBean.class.getName(), userBean);
        intent.putExtra("type", unbind);
        activity.startActivityForResult(intent, 10000);
    }

    private void showUnbindEmailDialog(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.trans_dialog);
        View mView = LayoutInflater.from(this).inflate(R.layout.layout_bottom_tab_menu, null);
        TextView messageBox = (TextView) mView.findViewById(R.id.tv_dialog_message);
        messageBox.setText(Utils.getApp().getString(R.string.unbind_account_msg));
        Button confirm = (Button) mView.findViewById(R.id.btn_dialog_selected);
        Button cancel = (Button) mView.findViewById(R.id.btn_dialog_cancel);
        builder.setView(mView);

        confirm.setOnClickListener(this::confirmUnbindEmail);
        cancel.setOnClickListener(this::closeUnbindEmailDialog);
        dialog2 = builder.create();
        dialog2.show();
    }

    private void confirmUnbindEmail(View view) {
        dialog2.dismiss();
        // Unbinding email goes through the general unbindAccount with type "email" and an empty
        // mobile and code.
        viewModel.unbindAccount("email", "", "");
    }

    private void closeUnbindEmailDialog(View view) {
        dialog2.dismiss();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Only request code 11101 is passed to the Tencent SDK with qqListener. Code 10000 with
     * RESULT_OK (-1) and non-null data redraws from the returned bean without a server fetch.
     * super runs last for every code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 11101) {
            //把返回参数回传SDK
            Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
        } else if (requestCode == 10000 && -1 == resultCode && data != null) {
            updateBindStatus(data.getParcelableExtra(UserBean.class.getName()));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
