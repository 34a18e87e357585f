/*
 * Password-reset screen built on BaseAuthActivity and ForgetSecretVM. onCreate sets the title and
 * back button, binds format prompts for the phone and password fields, and observes two LiveData
 * results. The check-code result shows a "code sent" toast. The reset result shows a success toast
 * and closes the screen. Phone, password and code text are kept across recreation under keys made
 * from each view's id.
 */
package cn.dratero.login.view.reset;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import app.databinding.ActivityForgetSecretBinding;

import app.http.EmptyResponseCallback;
import app.http.ResponseCallbackObserver;

import cn.dratero.base.entity.UserBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.util.SimpleToast;
import cn.dratero.login.R;
import cn.dratero.mine.entity.CheckCodeBean;
import cn.dratero.login.view.BaseAuthActivity;
import cn.dratero.login.viewmodel.ForgetSecretVM;

import auth.FormPromptBinder;

public class ForgetSecretActivity extends BaseAuthActivity<ActivityForgetSecretBinding,
		ForgetSecretVM> {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding.toolbar.titleText.setText(getString(R.string.reset_secret));
		binding.backLayout.backButton.setOnClickListener(this::onBackClicked);
		// The clear button's icon is set in code rather than taken from the layout.
		binding.clearAccountButton.setImageDrawable(ContextCompat.getDrawable(this,
				R.drawable.icon_clear_account));
		FormPromptBinder
				.bind(this, binding.phoneIcon, R.drawable.icon_mobile,
						binding.phoneEdit, binding.phonePrompt, viewModel.mobileFormatPromptVisibility);
		FormPromptBinder
				.bind(this, binding.secretIcon, R.drawable.icon_secret, binding.secretEdit,
						binding.secretPrompt, viewModel.secretFormatPromptVisibility);
		// The callback overrides onResponse, so the toast appears whenever this observer hands it
		// a response, without reading the response's data.
		viewModel.checkCodeLiveData.observe(this, new ResponseCallbackObserver<>(new EmptyResponseCallback<CheckCodeBean>() {
			@Override
			public void onResponse(BaseResponse<CheckCodeBean> response) {
				SimpleToast.showShort(getString(R.string.code_has_send));
			}
		}));
		viewModel.userBeanMutableLiveData.observe(this, new ResponseCallbackObserver<>(new EmptyResponseCallback<UserBean>() {
			@Override
			public void onResponse(BaseResponse<UserBean> response) {
				SimpleToast.showShort(getString(R.string.reset_secret_success));
				// Closing the screen after the toast returns the user to whichever screen opened
				// the reset.
				finish();
			}
		}));
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Each key is the matching view's id as a string. A key that is absent gives null to the
		// field.
		viewModel.phoneNum.set(savedInstanceState.getString(binding.phoneEdit.getId() + ""));
		viewModel.password.set(savedInstanceState.getString(binding.secretEdit.getId() + ""));
		viewModel.code.set(savedInstanceState.getString(binding.codeEdit.getId() + ""));
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		// Values are trimmed before saving, so spaces around a phone number or code do not survive
		// recreation.
		outState.putString(binding.phoneEdit.getId() + "", binding.phoneEdit.getText().toString().trim());
		outState.putString(binding.secretEdit.getId() + "", binding.secretEdit.getText().toString().trim());
		outState.putString(binding.codeEdit.getId() + "", binding.codeEdit.getText().toString().trim());
		super.onSaveInstanceState(outState);
	}

	private void onBackClicked(View view) {
		finish();
	}

	@Override
	public int initContentView(Bundle savedInstanceState) {
		return R.layout.activity_forget_secret;
	}

	@Override
	public int initVariableId() {
		return 16;
	}
}
