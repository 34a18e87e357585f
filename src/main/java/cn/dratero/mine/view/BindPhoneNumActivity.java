/*
 * Screen that binds a phone number to the account, or runs the unbind flow when the passed
 * UserBean already has a number. onCreate reads the UserBean from the launching intent, picks the
 * title and wires the buttons. The send-code button asks BindPhoneNumVM for an SMS code, the
 * submit button sends the entered values, and both answers come back through LiveData observers
 * that close the progress dialog. The send button's label follows the shared CountHelper
 * countdown, read from CountHelper.millisUntilFinished at create and start and updated by
 * LongValue events. hasBoundPhone, which reads userBean, chooses between the "bind" and "unbind"
 * request types throughout.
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

import cn.dratero.android.R;

import app.databinding.ProfileEditBinding;

import app.http.DataResponseCallback;
import app.http.EmptyResponseCallback;
import app.http.ResponseCallbackObserver;

import app.model.LongValue;
import app.model.PhoneBoundEvent;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BindPhoneNumActivity extends BaseActivity<ProfileEditBinding, BindPhoneNumVM> {

    /**
     * Set from the launching intent in onCreate and stays null if the extra was absent; then
     * hasBoundPhone is false and submit does nothing.
     */
    public UserBean userBean;

    /**
     * The phone is checked with CheckUtil before the progress dialog opens, so a bad number only
     * shows a toast; the reply arrives in the checkCodeLiveData observer set up in onCreate.
     */
    private void onSendCodeClick(View view) {
        String phone = binding.phoneInput.getText().toString().trim();
        if (CheckUtil.isPhoneNumError(phone)) {
            SimpleToast.showLong(2131886715);
            return;
        }
        showDialog("");
        if (hasBoundPhone()) {
            viewModel.getCode(binding.phoneInput.getText().toString().trim(), "unbind");
        } else {
            viewModel.getCode(binding.phoneInput.getText().toString().trim(), "bind");
        }
    }

    private void onBackClick(View view) {
        finish();
    }


    /**
     * Returns silently without a UserBean because its uid is part of the request. Each blank input
     * then gets its own toast before anything is sent, and the result lands in bindPhoneResult.
     */
    private void onSubmitClick(View view) {
        if (userBean == null) {
            return;
        }
        if (TextUtils.isEmpty(binding.phoneInput.getText().toString().trim())) {
            SimpleToast.showShort(2131886686);
            return;
        }
        if (TextUtils.isEmpty(binding.nameInput.getText().toString().trim())) {
            SimpleToast.showShort(2131886683);
            return;
        }
        String type = hasBoundPhone() ? "unbind" : "bind";
        showDialog("");
        viewModel.bindPhone(binding.phoneInput.getText().toString().trim(), userBean.getUid(), binding.nameInput.getText().toString().trim(), type);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131558435;
    }

    /**
     * Stores the UserBean under its class name, the same key onCreate reads it back with.
     */
    public static void startActivity(Activity activity, UserBean userBean) {
        Intent intent = new Intent(activity, BindPhoneNumActivity.class);
        intent.putExtra(UserBean.class.getName(), userBean);
        activity.startActivity(intent);
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    // Shows the remaining seconds, or re-enables the send button once the countdown is over.
    public void initCountDownTime(long value) {
        // Values are milliseconds and integer division truncates, so 42500 shows as "(42)" and any
        // value from 1 to 999 shows "(0)" with the button still disabled; only exactly 0
        // re-enables it.
        if (value == 0) {
            binding.rightText.setClickable(true);
            binding.rightText.setText(2131886382);
            binding.rightText.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
        } else {
            binding.rightText.setClickable(false);
            binding.rightText.setText(String.format(Locale.getDefault(), "(%d)", value / 1000));
            binding.rightText.setTextColor(ContextCompat.getColor(this, 2131099744));
        }
    }

    /**
     * Receives countdown ticks as LongValue events on the main thread, where view changes are
     * allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountDown(LongValue bean) {
        initCountDownTime(bean.getValue());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the label from the shared countdown, so a countdown that is already running
        // still shows when this screen is created again.
        initCountDownTime(CountHelper.millisUntilFinished);

        // Must come before the hasBoundPhone calls below, since that check reads userBean.
        userBean = getIntent().getParcelableExtra(UserBean.class.getName());
        binding.headerBar.backButton.setOnClickListener(this::onBackClick);
        // Prefills the phone field only for a real number and puts the cursor after its last
        // digit.
        if (userBean != null && !TextUtils.isEmpty(userBean.getMobile()) && !"0".equals(userBean.getMobile())) {
            binding.phoneInput.setText(userBean.getMobile());
            binding.phoneInput.setSelection(userBean.getMobile().length());
        }

        if (hasBoundPhone()) {
            binding.headerBar.titleText.setText(getString(2131886923));
        } else {
            binding.headerBar.titleText.setText(getString(2131886199));
        }
        viewModel.bindPhoneResult.observe(this, new ResponseCallbackObserver<>(new DataResponseCallback<UserBean>() {
            @Override
            public void onResponse(BaseResponse<UserBean> response) {
                // userBean is not replaced with the response data, so this branch reflects the
                // state the screen was opened with; only the unbind path posts PhoneBoundEvent.
                if (BindPhoneNumActivity.this.hasBoundPhone()) {
                    SimpleToast.showShort(2131886924);
                    EventBus.getDefault().post(new PhoneBoundEvent());
                } else {
                    SimpleToast.showShort(2131886201);
                }
                // Hands the server's UserBean back to the caller under the same key used for the
                // incoming extra.
                Intent intent = new Intent();
                intent.putExtra(UserBean.class.getName(), response.getData());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        }));

        viewModel.checkCodeLiveData.observe(this, new ResponseCallbackObserver<>(new EmptyResponseCallback<Object>() {
            @Override
            public void onResponse(BaseResponse<Object> response) {
                // Starts the shared countdown and shows "60" at once, so the button reads
                // correctly before any LongValue tick arrives.
                SimpleToast.showShort(2131886767);
                CountHelper.getInstance().start();
                binding.rightText.setClickable(false);
                binding.rightText.setText("60");
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        }));

        binding.headerBar.rightButton.setVisibility(View.GONE);
        binding.rightText.setOnClickListener(this::onSendCodeClick);
        binding.leftText.setOnClickListener(this::onSubmitClick);
        // Opens a forum thread in ViewThreadActivity; FLAG_ACTIVITY_SINGLE_TOP avoids a second
        // copy if that activity is already on top.
        binding.hintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ThreadInfo.BaseThreadInfo info = new ThreadInfo.BaseThreadInfo();
                info.setPostUrl("https://bbs.forum.example/thread-8076785-1-1.html?mobile=5&url_open_type=0");
                Intent intent = new Intent(BindPhoneNumActivity.this, ViewThreadActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra(ThreadInfo.class.getSimpleName(), info);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-reads the countdown on each return to the foreground so the label matches its current
        // state.
        initCountDownTime(CountHelper.millisUntilFinished);
    }

    /**
     * A mobile of "0" or empty means not bound. A null userBean also means not bound.
     */
    public final boolean hasBoundPhone() {
        return userBean != null && !"0".equals(userBean.getMobile()) && !TextUtils.isEmpty(userBean.getMobile());
    }
}
