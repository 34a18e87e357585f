/*
 * Binds a new phone number: the user enters a number, requests a verification code, then submits
 * the number, the code and the tmp_token from the launching intent. Sending the code and
 * submitting both go through BindPhoneNumVM, whose codeResult and bindAccountResult are observed
 * here. The send-code button follows the shared CountHelper countdown, received as LongValue
 * events and read again in onStart. On success, the intent's UserBean gets the new number and is
 * returned with RESULT_OK.
 */
package cn.dratero.mine.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.dratero.base.entity.ThreadInfo;
import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseActivity;
import cn.dratero.base.util.CheckUtil;
import cn.dratero.base.util.CountHelper;
import cn.dratero.base.util.SimpleToast;
import cn.dratero.community.view.viewthread.ViewThreadActivity;

import cn.dratero.android.R;

import app.databinding.InputFormBinding;

import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.model.LongValue;

import app.http.ResponseCallbackObserver;
import app.http.EmptyResponseCallback;

import org.greenrobot.eventbus.Subscribe;

public class BindPhoneActivity extends BaseActivity<InputFormBinding, BindPhoneNumVM> {
    public UserBean userBean;
    public String tmpToken;

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.input_form;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stops any countdown still running in the shared CountHelper before this screen can start
        // its own.
        CountHelper.getInstance().stop();
        Intent intent = getIntent();
        userBean = intent.getParcelableExtra(UserBean.class.getName());
        // tmp_token may be absent; buildChangeMobileJson then passes null to JSONObject.put, which
        // leaves the key out.
        tmpToken = intent.getStringExtra("tmp_token");
        binding.toolbarInclude.backButton.setOnClickListener(this::onBackClick);
        binding.toolbarInclude.titleText.setText("换绑手机");

        viewModel.bindAccountResult.observe(this, new ResponseCallbackObserver<>(new EmptyResponseCallback<Object>() {
            @Override
            public void onResponse(BaseResponse<Object> value) {
                SimpleToast.showShort(R.string.bind_success);
                Intent data = new Intent();
                // The returned bean carries the number as typed, not a copy from the server, and
                // the caller draws from it directly.
                userBean.setMobile(binding.bodyEdit.getText().toString().trim());
                data.putExtra(UserBean.class.getName(), userBean);
                setResult(RESULT_OK, data);
                finish();
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        }));

        viewModel.codeResult.observe(this, new ResponseCallbackObserver<>(new EmptyResponseCallback<Object>() {
            @Override
            public void onResponse(BaseResponse<Object> value) {
                SimpleToast.showShort(R.string.sendcode_success);
                // Starts the shared countdown; the "60" text stays until the first LongValue tick
                // replaces it through initCountDownTime.
                CountHelper.getInstance().start();
                binding.submitText.setClickable(false);
                binding.submitText.setText("60");
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        }));

        binding.toolbarInclude.rightButton.setVisibility(View.GONE);
        binding.submitText.setOnClickListener(this::sendCode);
        binding.hintText.setOnClickListener(this::submitChangeMobile);

        binding.countText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ThreadInfo.BaseThreadInfo baseThreadInfo = new ThreadInfo.BaseThreadInfo();
                baseThreadInfo.setPostUrl("https://forum.example/thread-8076785-1-1.html?mobile=5&url_open_type=0");
                Intent intent = new Intent(BindPhoneActivity.this, ViewThreadActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra(ThreadInfo.class.getSimpleName(), baseThreadInfo);
                BindPhoneActivity.this.startActivity(intent);
            }
        });
    }

    /**
     * Checks the trimmed number with CheckUtil before any progress dialog opens; a valid number is
     * sent with the purpose "bind".
     */
    private void sendCode(View view) {
        if (CheckUtil.isPhoneNumError(binding.bodyEdit.getText().toString().trim())) {
            SimpleToast.showLong(R.string.phone_format_error);
            return;
        }

        showDialog("");
        viewModel.code(binding.bodyEdit.getText().toString().trim(), "bind");
    }

    /**
     * Without a userBean there is nothing to return, so a submit does nothing. The number is then
     * checked before the code, so an empty number is reported first.
     */
    private void submitChangeMobile(View view) {
        if (null == userBean) {
            return;
        }

        if (TextUtils.isEmpty(binding.bodyEdit.getText().toString().trim())) {
            SimpleToast.showShort(R.string.please_input_bind_phone);
            return;
        }
        if (TextUtils.isEmpty(binding.titleEdit.getText().toString().trim())) {
            SimpleToast.showShort(R.string.please_input_sendcode);
            return;
        }

        showDialog("");
        String data = buildChangeMobileJson(binding.bodyEdit.getText().toString().trim(), binding.titleEdit.getText().toString().trim(), tmpToken);
        viewModel.bindAccount("change_mobile", data);
    }

    public final String buildChangeMobileJson(String mobile, String code, String tmp_token) {
        JSONObject json = new JSONObject();
        try {
            json.put("mobile", mobile);
            json.put("code", code);
            json.put("tmp_token", tmp_token);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * second holds milliseconds left: for example, 42000 shows "(42)" on a disabled button, while
     * exactly 0 restores the enabled, primary-colored send-code label.
     */
    public void initCountDownTime(long second) {
        if (second == 0) {
            binding.submitText.setClickable(true);
            binding.submitText.setText(R.string.sendcode);
            binding.submitText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        } else {
            binding.submitText.setClickable(false);
            binding.submitText.setText(String.format(Locale.getDefault(), "(%d)", second / 1000));
            binding.submitText.setTextColor(ContextCompat.getColor(this, R.color.btn_send_code_text_on_count_down_unable_color));
        }
    }

    /**
     * Runs on the main thread for each countdown tick, since it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountDown(LongValue longValue) {
        initCountDownTime(longValue.getValue());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Syncs the button with the shared countdown whenever the screen starts, so returning to
        // it shows the time left rather than a stale label.
        initCountDownTime(CountHelper.millisUntilFinished);
    }

    private void onBackClick(View view) {
        finish();
    }
}
