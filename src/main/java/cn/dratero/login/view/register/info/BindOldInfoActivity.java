/*
 * Screen that links a pending sign-up to an existing account. A static launcher puts either a
 * phone-code bean or a QQ login bean, plus an account type, into the intent. onCreate copies these
 * into BindVM, wires the field prompts and the question spinner, and observes the view model's
 * user result. When a user arrives, it is tagged with the account type and handed to
 * LoginNavigator to go home. Typed values and the spinner choice survive recreation under Bundle
 * keys made from view ids.
 */
package cn.dratero.login.view.register.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import app.databinding.BindOldInfoBinding;

import app.http.DataResponseCallback;
import app.http.ResponseCallbackObserver;

import cn.dratero.base.entity.UserBean;
import cn.dratero.base.mvvm.BaseActivity;
import cn.dratero.base.util.StatisticsUtils;
import cn.dratero.login.R;
import cn.dratero.mine.entity.MobileCMCodeBean;
import cn.dratero.login.entity.QQLoginBean;
import cn.dratero.login.viewmodel.BindVM;

import auth.FormPromptBinder;
import app.dialog2.LoginNavigator;

public class BindOldInfoActivity extends BaseActivity<BindOldInfoBinding, BindVM> {
	/**
	 * Launches the bind screen for the phone-code path. FORWARD_RESULT passes the caller's own
	 * result target on to this activity. A null or empty accountType is stored as "", so onCreate
	 * reads "" rather than null.
	 */
	public static void bindOld(Activity activity, MobileCMCodeBean mobileCMCodeBean, String accountType) {
		Intent intent = new Intent(activity, BindOldInfoActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
		intent.putExtra("mobileCMCodeBean", mobileCMCodeBean);
		intent.putExtra("accountType", TextUtils.isEmpty(accountType) ? "" : accountType);
		activity.startActivity(intent);
	}

	/**
	 * QQ-path twin of bindOld. The bean is keyed by the simple class name, which is the key
	 * onCreate reads back.
	 */
	public static void qqBindOld(Activity activity, QQLoginBean qqLoginBean, String accountType) {
		Intent intent = new Intent(activity, BindOldInfoActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
		intent.putExtra("accountType", TextUtils.isEmpty(accountType) ? "" : accountType);
		intent.putExtra(QQLoginBean.class.getSimpleName(), qqLoginBean);
		activity.startActivity(intent);
	}

	@Override
	public int initContentView(Bundle savedInstanceState) {
		return R.layout.bind_old_info;
	}

	@Override
	public int initVariableId() {
		return 16;
	}

	/**
	 * Starts as "" but is overwritten in onCreate from the intent extra. It is null only if the
	 * activity was started without that extra.
	 */
	public String accountType = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FormPromptBinder
				.bind(this,
						binding.usernameIcon,
						R.drawable.icon_account, binding.usernameEdit, binding.usernameFormatPrompt,
						viewModel.usernameFormatPromptVisibility);
		FormPromptBinder
				.bind(this,
						binding.secretIcon,
						R.drawable.icon_secret, binding.secretEdit, binding.secretFormatPrompt,
						viewModel.secretFormatPromptVisibility);
		accountType = getIntent().getStringExtra("accountType");
		// Each launcher sets only one bean, so the other of these two reads stays null in the view
		// model.
		viewModel.qqLoginBean = getIntent().getParcelableExtra(QQLoginBean.class.getSimpleName());
		viewModel.mobileCMCodeBean = getIntent().getParcelableExtra("mobileCMCodeBean");
		binding.questionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Stores the zero-based spinner position as the question id, so the first item
				// gives 0. When nothing is selected, the last stored id is kept.
				viewModel.questionId = position;
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		binding.toolbar.titleText.setText(getString(R.string.bind_old));
		binding.backLayout.backButton.setOnClickListener(this::onBackClicked);
		viewModel.userBeanMutableLiveData.observe(this, new ResponseCallbackObserver<>(new DataResponseCallback<UserBean>() {
			@Override
			public void onData(UserBean userBean) {
				// Records an event for the register success and stamps the launch-time account
				// type onto the user before navigating home.
				StatisticsUtils.buryPoint("click_app_colg_register_suc");
				userBean.setAccountType(accountType);
				LoginNavigator.navigateToHome(BindOldInfoActivity.this, userBean);
			}
		}));
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Keys are the view id turned into a string, so an id of 42 is stored under "42". A key
		// that is missing comes back as null here.
		viewModel.password.set(savedInstanceState.getString(binding.secretEdit.getId() + ""));
		viewModel.username.set(savedInstanceState.getString(binding.usernameEdit.getId() + ""));
		viewModel.answer.set(savedInstanceState.getString(binding.answerEdit.getId() + ""));
		// Bundle.getInt returns 0 when the key is absent, so the first question is selected by
		// default.
		binding.questionSpinner.setSelection(savedInstanceState.getInt(binding.questionSpinner.getId() + ""));
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		// Text is trimmed before saving, so leading or trailing spaces are lost across recreation.
		outState.putString(binding.secretEdit.getId() + "", binding.secretEdit.getText().toString().trim());
		outState.putString(binding.usernameEdit.getId() + "", binding.usernameEdit.getText().toString().trim());
		outState.putString(binding.answerEdit.getId() + "", binding.answerEdit.getText().toString().trim());
		outState.putInt(binding.questionSpinner.getId() + "", binding.questionSpinner.getSelectedItemPosition());
		super.onSaveInstanceState(outState);
	}

	private void onBackClicked(View view) {
		finish();
	}
}
