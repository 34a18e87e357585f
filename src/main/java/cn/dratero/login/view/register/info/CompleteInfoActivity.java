/*
 * Screen for finishing a new account after a phone-code or QQ login, with an optional avatar
 * upload. Launch extras carry the account type and one login bean into CompleteInfoVM. Tapping the
 * avatar opens a single-image picker whose result goes to viewModel.upload. The view model's state
 * and progress LiveData then drive the overlay and the avatar image. The bind-old button forwards
 * the same bean to BindOldInfoActivity. A user result from the view model is tagged with the
 * account type and sent home, as on the bind screen.
 */
package cn.dratero.login.view.register.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import app.databinding.CompleteInfoBindingBase;

import app.http.DataResponseCallback;
import app.http.ResponseCallbackObserver;

import cn.dratero.base.entity.UserBean;
import cn.dratero.base.mvvm.BaseActivity;
import cn.dratero.base.util.MyImageLoader;
import cn.dratero.base.util.PictureImageEngine;
import cn.dratero.base.util.SimpleToast;
import cn.dratero.base.util.StatisticsUtils;
import cn.dratero.login.R;
import cn.dratero.mine.entity.MobileCMCodeBean;
import cn.dratero.login.entity.QQLoginBean;
import cn.dratero.login.viewmodel.CompleteInfoVM;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import auth.FormPromptBinder;
import app.dialog2.LoginNavigator;

public class CompleteInfoActivity extends BaseActivity<CompleteInfoBindingBase, CompleteInfoVM> {

	/**
	 * Maps the upload state to the overlay. Null hides it. A state of 0 resets the bar to 0 and
	 * shows it. A state of 1 hides it and loads viewModel.avatarUrl as a circle. Any other value,
	 * such as 2, hides it and shows a failure toast.
	 */
	private void onUploadStateChanged(Integer state) {
		if (state == null) {
			binding.uploadProgress.container.setVisibility(View.GONE);
		} else if (state == 0) {
			binding.uploadProgress.progressBar.setProgress(0);
			binding.uploadProgress.container.setVisibility(View.VISIBLE);
		} else {
			binding.uploadProgress.container.setVisibility(View.GONE);
			if (state == 1) {
				MyImageLoader.loadCircleAvatar(binding.avatarImage, viewModel.avatarUrl);
			} else {
				SimpleToast.showShort("上传失败");
			}
		}
	}

	/**
	 * A progress of 45 sets the bar to 45 and the label to "45%".
	 */
	private void onProgressChanged(Integer progress) {
		binding.uploadProgress.progressBar.setProgress(progress);
		binding.uploadProgress.statusText.setText(progress + "%");
	}

	public String accountType = "";

	/**
	 * Cancel on the upload overlay goes straight to the view model. Any state change that follows
	 * reaches onUploadStateChanged.
	 */
	private void onCancelClicked(View view) {
		viewModel.cancel();
	}

	/**
	 * Opens the gallery for one image, cropped to a 1:1 square at 250 by 250 and compressed. The
	 * result returns through onActivityResult under CHOOSE_REQUEST.
	 */
	private void openImagePicker(View view) {
		PictureSelector.create(this)
				.openGallery(PictureMimeType.ofImage())
				.imageEngine(PictureImageEngine.INSTANCE)
				.enableCrop(true)
				.selectionMode(PictureConfig.SINGLE)
				.compress(true)
				.withAspectRatio(1, 1)
				.cropWH(250, 250)
				.maxSelectNum(1)
				.forResult(PictureConfig.CHOOSE_REQUEST);
	}

	/**
	 * QQ entry point. The account type is normalised to "" and FORWARD_RESULT passes the caller's
	 * result target on. The phone-code overload below differs only in which bean it stores.
	 */
	public static void startCompleteInfo(Activity activity, QQLoginBean qqLoginBean, String accountType) {
		Intent intent = new Intent(activity, CompleteInfoActivity.class);
		intent.putExtra("accountType", TextUtils.isEmpty(accountType) ? "" : accountType);
		intent.putExtra(QQLoginBean.class.getSimpleName(), qqLoginBean);
		intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
		activity.startActivity(intent);
	}

	public static void startCompleteInfo(Activity activity, MobileCMCodeBean mobileCMCodeBean, String accountType) {
		Intent intent = new Intent(activity, CompleteInfoActivity.class);
		intent.putExtra("accountType", TextUtils.isEmpty(accountType) ? "" : accountType);
		intent.putExtra("mobileCMCodeBean", mobileCMCodeBean);
		intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
		activity.startActivity(intent);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result for the picker request is uploaded. A cancelled pick or any other
		// request code is ignored.
		if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
			// 图片选择结果回调
			viewModel.upload(PictureSelector.obtainMultipleResult(data));
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		accountType = getIntent().getStringExtra("accountType");
		FormPromptBinder
				.bind(this, binding.usernameIcon,
						R.drawable.icon_account, binding.usernameEdit, binding.usernamePrompt,
						viewModel.usernameFormatPromptVisibility);
		FormPromptBinder
				.bind(this,
						binding.secretIcon,
						R.drawable.icon_secret, binding.secretEdit, binding.secretPrompt,
						viewModel.secretFormatPromptVisibility);
		binding.toolbar.titleText.setText(getString(R.string.complete_info));
		binding.backLayout.backButton.setOnClickListener(this::onBackClicked);
		View.OnClickListener avatarClickListener = this::openImagePicker;
		binding.avatarImage.setOnClickListener(avatarClickListener);

		// Observers are attached with this activity as owner, so they receive updates only while
		// it is active and are removed when it is destroyed.
		bindObservers();
		viewModel.mobileCMCodeBean = getIntent().getParcelableExtra("mobileCMCodeBean");
		viewModel.qqLoginBean = getIntent().getParcelableExtra(QQLoginBean.class.getSimpleName());
		binding.bindOldButton.setOnClickListener(this::onBindOldClicked);
		viewModel.userBeanMutableLiveData.observe(this, new ResponseCallbackObserver<>(new DataResponseCallback<UserBean>() {
			@Override
			public void onData(UserBean userBean) {
				StatisticsUtils.buryPoint("click_app_colg_register_suc");
				userBean.setAccountType(accountType);
				LoginNavigator.navigateToHome(CompleteInfoActivity.this, userBean);
			}
		}));
	}

	/**
	 * The phone-code bean takes precedence over the QQ bean. If neither was passed in, the tap
	 * does nothing.
	 */
	private void onBindOldClicked(View view) {
		if (viewModel.mobileCMCodeBean != null) {
			BindOldInfoActivity.bindOld(this, viewModel.mobileCMCodeBean, accountType);
		} else if (viewModel.qqLoginBean != null) {
			BindOldInfoActivity.qqBindOld(this, viewModel.qqLoginBean, accountType);
		}
	}

	public final void bindObservers() {
		viewModel.state.observe(this, this::onUploadStateChanged);
		viewModel.progress.observe(this, this::onProgressChanged);
		binding.uploadProgress.actionButton.setOnClickListener(this::onCancelClicked);
	}

	@Override
	public int initContentView(Bundle savedInstanceState) {
		return R.layout.complete_info;
	}

	@Override
	public int initVariableId() {
		return 16;
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		viewModel.password.set(savedInstanceState.getString(binding.secretEdit.getId() + ""));
		viewModel.username.set(savedInstanceState.getString(binding.usernameEdit.getId() + ""));
		// avatarUrl is restored as well, so a recreated screen still submits the image uploaded
		// earlier. The avatar view itself is redrawn only when the upload state next reaches 1.
		viewModel.avatarUrl = savedInstanceState.getString("avatarUrl");

	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		outState.putString(binding.secretEdit.getId() + "", binding.secretEdit.getText().toString().trim());
		outState.putString(binding.usernameEdit.getId() + "", binding.usernameEdit.getText().toString().trim());
		// The uploaded URL lives only in the view model, so it is saved under a fixed key next to
		// the trimmed text fields.
		outState.putString("avatarUrl", viewModel.avatarUrl);
		super.onSaveInstanceState(outState);
	}

	private void onBackClicked(View view) {
		finish();
	}
}
