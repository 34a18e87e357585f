/*
 * A registration screen built on BaseAuthActivity with RegisterBinding and RegisterVM. It wires
 * the phone prompt and makes two ranges of the agreement text into links to the privacy and
 * license pages. It also observes two view-model streams: a sent-code response that shows a toast,
 * and a register response that opens CompleteInfoActivity. Phone and code text are saved under
 * view ids across recreation and restored into the view model.
 */
package cn.dratero.login.view.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.util.SimpleToast;
import cn.dratero.base.util.StatisticsUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.Utils;
import cn.dratero.forum.presentation.view.ProtocolPrivacyActivity;
import cn.dratero.login.R;
import cn.dratero.mine.entity.CheckCodeBean;
import cn.dratero.mine.entity.MobileCMCodeBean;
import cn.dratero.login.view.BaseAuthActivity;
import cn.dratero.login.view.register.info.CompleteInfoActivity;
import cn.dratero.login.viewmodel.RegisterVM;

import app.databinding.RegisterBinding;

import app.http.DataResponseCallback;
import app.http.EmptyResponseCallback;
import app.http.ResponseCallbackObserver;

import auth.FormPromptBinder;

public class RegisterActivity extends BaseAuthActivity<RegisterBinding, RegisterVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    // data binding variable id of the view model
    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ties the phone input, its clear button and the prompt icon to
        // viewModel.mobileFormatPromptVisibility through FormPromptBinder.
        FormPromptBinder.bind(this, binding.mobilePrompt, R.drawable.register_phone,
                binding.phoneInput, binding.phoneClearView, viewModel.mobileFormatPromptVisibility);
        binding.captchaImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.register_captcha));

        // The agreement text is read through the application context, and two of its ranges become
        // links below.
        String s = Utils.getApp().getString(R.string.privacy_agreement);
        SpannableString spannableString = new SpannableString(s);

        // Opens ProtocolPrivacyActivity with the privacy title as a string and the privacy text as
        // a resource id, not as text.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(RegisterActivity.this, ProtocolPrivacyActivity.class);
                intent.putExtra("title", getString(R.string.privacy_title));
                intent.putExtra("textId", R.string.privacy_text);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Replaces the default link look with third_text_color and no underline.
                ds.setColor(ContextCompat.getColor(RegisterActivity.this, R.color.third_text_color));
                ds.setUnderlineText(false);
            }
        };

        // Same as the first span, but passes the license title and license text id.
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(RegisterActivity.this, ProtocolPrivacyActivity.class);
                intent.putExtra("title", getString(R.string.license_title));
                intent.putExtra("textId", R.string.license_text);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(RegisterActivity.this, R.color.third_text_color));
                ds.setUnderlineText(false);
            }
        };
        try {
            // The offsets are character positions in privacy_agreement with an exclusive end, so
            // 13 to 17 and 18 to 22 each cover four characters. If the string is too short,
            // setSpan throws and the catch skips both setText and setMovementMethod.
            spannableString.setSpan(clickableSpan, 13, 17, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(clickableSpan2, 18, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.protocolText.setText(spannableString);
            // Without LinkMovementMethod, taps never reach ClickableSpan.onClick.
            binding.protocolText.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception ignored) {
        }

        binding.titleInclude.titleText.setText(getString(R.string.title_register));
        binding.closeBar.backButton.setOnClickListener(this::onCloseClick);

        // The response body is not used; onResponse only shows the send-success toast.
        viewModel.checkCodeLiveData.observe(this, new ResponseCallbackObserver<>(new EmptyResponseCallback<CheckCodeBean>() {
            @Override
            public void onResponse(BaseResponse<CheckCodeBean> response) {
                SimpleToast.showShort(getString(R.string.send_success));
            }
        }));

        viewModel.registerBeanMutableLiveData.observe(this, new ResponseCallbackObserver<>(new DataResponseCallback<MobileCMCodeBean>() {
            @Override
            public void onData(MobileCMCodeBean data) {
                // Passes the returned data and the literal "1" to
                // CompleteInfoActivity.startCompleteInfo.
                CompleteInfoActivity.startCompleteInfo(RegisterActivity.this, data, "1");
            }
        }));

        binding.codeButton.setOnClickListener(this::onCodeClick);
    }

    private void onCodeClick(View view) {
        // Records the click through StatisticsUtils, hides the keyboard, then asks the view model
        // for a code. The reply arrives on checkCodeLiveData.
        StatisticsUtils.buryPoint("click_app_colg_code");
        KeyboardUtils.hideSoftInput(this);
        viewModel.getCode();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Keys are view ids turned into strings, matching onSaveInstanceState. A missing key
        // yields null in the field.
        viewModel.code.set(savedInstanceState.getString(binding.codeInput.getId() + ""));
        viewModel.phoneNum.set(savedInstanceState.getString(binding.phoneInput.getId() + ""));
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Values are trimmed before saving, so " 138 " is restored as "138".
        outState.putString(binding.phoneInput.getId() + "", binding.phoneInput.getText().toString().trim());
        outState.putString(binding.codeInput.getId() + "", binding.codeInput.getText().toString().trim());
        super.onSaveInstanceState(outState);
    }

    private void onCloseClick(View view) {
        finish();
    }
}
