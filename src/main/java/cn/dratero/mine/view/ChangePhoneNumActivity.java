/*
 * Screen for unbinding or changing the account's phone number, chosen by the intent's "type"
 * extra: "1" selects unbind, and any other value, including a missing one, selects the change
 * flow. In both flows the send button requests an SMS code via BindPhoneNumVM.code, and its answer
 * starts the shared CountHelper countdown. On submit the unbind flow calls unbindAccount and
 * finishes on success. The change flow calls checkCode and, on success, opens BindPhoneActivity
 * with the returned temporary token under request 10000. The UserBean that screen hands back is
 * passed on to this screen's caller before it finishes.
 */
package cn.dratero.mine.view;

import android.app.Activity;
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
import cn.dratero.mine.entity.CheckCodeBean;

import cn.dratero.android.R;

import app.databinding.EditInputBinding;

import app.http.DataResponseCallback;
import app.http.EmptyResponseCallback;
import app.http.ResponseCallbackObserver;

import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.model.LongValue;

public class ChangePhoneNumActivity extends BaseActivity<EditInputBinding, BindPhoneNumVM> {

    public UserBean userBean;
    /**
     * Read from the "type" extra in onCreate; null counts as the change flow in every check,
     * because "1".equals(null) is false.
     */
    public String phoneChangeType;

    /**
     * Same validation as the bind screen, but the request goes through code into codeResult, with
     * type "unbind" or "change_mobile".
     */
    private void onSendCodeClick(View view) {
        String phone = binding.secondEdit.getText().toString().trim();
        if (CheckUtil.isPhoneNumError(phone)) {
            SimpleToast.showLong(2131886715);
            return;
        }
        showDialog("");
        if ("1".equals(phoneChangeType)) {
            viewModel.code(binding.secondEdit.getText().toString().trim(), "unbind");
        } else {
            viewModel.code(binding.secondEdit.getText().toString().trim(), "change_mobile");
        }
    }

    private void onBackClick(View view) {
        finish();
    }


    /**
     * Needs a UserBean, then non-blank secondEdit and firstEdit, each failing with its own toast
     * before the dialog opens. The change flow only checks the code here; binding the new number
     * happens in BindPhoneActivity.
     */
    private void onSubmitClick(View view) {
        if (userBean == null) {
            return;
        }
        if (TextUtils.isEmpty(binding.secondEdit.getText().toString().trim())) {
            SimpleToast.showShort(2131886686);
            return;
        }
        if (TextUtils.isEmpty(binding.firstEdit.getText().toString().trim())) {
            SimpleToast.showShort(2131886683);
            return;
        }
        showDialog("");
        if ("1".equals(phoneChangeType)) {
            viewModel.unbindAccount("mobile",binding.secondEdit.getText().toString().trim(),
                    binding.firstEdit.getText().toString().trim());
        } else {
            viewModel.checkCode(binding.secondEdit.getText().toString().trim(),
                    binding.firstEdit.getText().toString().trim(), "change_mobile");
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131558437;
    }

    // Request code 10000 is answered in onActivityResult.
    public static void startBindPhoneActivity(Activity activity, UserBean userBean, String tmpToken) {
        // Carries the UserBean and the temporary token from checkCode on to the next screen.
        Intent intent = new Intent(activity, BindPhoneActivity.class);
        intent.putExtra(UserBean.class.getName(), userBean);
        intent.putExtra("tmp_token", tmpToken);
        activity.startActivityForResult(intent, 10000);
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    // Shows the remaining seconds, or re-enables the send button once the countdown is over.
    public void initCountDownTime(long value) {
        // Same countdown display as the bind screen, on thirdText: 42500 ms shows "(42)", and 0
        // re-enables the button.
        if (value == 0) {
            binding.thirdText.setClickable(true);
            binding.thirdText.setText(2131886382);
            binding.thirdText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        } else {
            binding.thirdText.setClickable(false);
            binding.thirdText.setText(String.format(Locale.getDefault(), "(%d)", value / 1000));
            binding.thirdText.setTextColor(ContextCompat.getColor(this, 2131099744));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountDown(LongValue bean) {
        initCountDownTime(bean.getValue());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return with data from request 10000 replaces userBean and closes this
        // screen; other results leave it open, and super runs in every case.
        if (requestCode == 10000 && Activity.RESULT_OK == resultCode && data != null) {
            // The caller receives the UserBean from BindPhoneActivity rather than the one this
            // screen was opened with.
            ChangePhoneNumActivity.this.userBean = data.getParcelableExtra(UserBean.class.getName());
            Intent intent = new Intent();
            intent.putExtra(UserBean.class.getName(), userBean);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the shared countdown before the views are wired, so a countdown that is already
        // running keeps the send button disabled.
        initCountDownTime(CountHelper.millisUntilFinished);
        Intent intent = getIntent();
        userBean = intent.getParcelableExtra(UserBean.class.getName());
        phoneChangeType = intent.getStringExtra("type");
        binding.titleBar.backButton.setOnClickListener(this::onBackClick);
        if (userBean != null && !TextUtils.isEmpty(userBean.getMobile())
                && !"0".equals(userBean.getMobile())) {
            binding.secondEdit.setText(userBean.getMobile());
            binding.secondEdit.setSelection(userBean.getMobile().length());
        }
        // Only the unbind flow shows fourthText.
        if ("1".equals(phoneChangeType)) {
            binding.titleBar.titleText.setText("解绑手机");
            binding.fourthText.setVisibility(View.VISIBLE);
        }else {
            binding.titleBar.titleText.setText("换绑手机");
            binding.fourthText.setVisibility(View.GONE);
        }
        viewModel.codeResult.observe(this, new ResponseCallbackObserver<>(new EmptyResponseCallback<Object>() {
            @Override
            public void onResponse(BaseResponse<Object> response) {
                SimpleToast.showShort(2131886767);
                CountHelper.getInstance().start();
                binding.thirdText.setClickable(false);
                binding.thirdText.setText("60");
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        }));


        viewModel.checkCodeResult.observe(this, new ResponseCallbackObserver<>(new EmptyResponseCallback<CheckCodeBean>() {
            @Override
            public void onResponse(BaseResponse<CheckCodeBean> response) {
                // response.data is read only after a business success, because the temporary token
                // for the next screen comes from it.
                if (response.isBusinessSuccess()) {
                    startBindPhoneActivity(ChangePhoneNumActivity.this, ChangePhoneNumActivity.this.userBean, response.data.getTmp_token());
                }
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        }));

        binding.titleBar.rightButton.setVisibility(View.GONE);
        binding.thirdText.setOnClickListener(this::onSendCodeClick);
        binding.titleText.setOnClickListener(this::onSubmitClick);

        viewModel.unbindResult.observe(this, new ResponseCallbackObserver<>(new DataResponseCallback<UserBean>() {
            @Override
            public void onResponse(BaseResponse<UserBean> response) {
                // The server message is shown for success and failure alike; only success closes
                // the screen.
                SimpleToast.showShort(response.msg);
                if (response.isBusinessSuccess()) {
                    finish();
                }
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        }));

        // Opens the same forum thread as the bind screen's hint text.
        binding.firstText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ThreadInfo.BaseThreadInfo info = new ThreadInfo.BaseThreadInfo();
                info.setPostUrl("https://bbs.forum.example/thread-8076785-1-1.html?mobile=5&url_open_type=0");
                Intent intent = new Intent(ChangePhoneNumActivity.this, ViewThreadActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra(ThreadInfo.class.getSimpleName(), info);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-reads the countdown when the screen returns so the label matches it.
        initCountDownTime(CountHelper.millisUntilFinished);
    }
}
