/*
 * Answers WebView file-chooser requests by opening system chooser intents and passing the picked
 * or captured file URIs back to the page. There are two entry points. onShowFileChooser serves the
 * multi-URI callback, and openFileChooser serves the single-URI callback. Each one first requests
 * camera and storage permissions through RxPermissions, then starts a chooser with request code 1.
 * onActivityResult turns the result into URIs, falling back to photoPath when a camera returns no
 * data, and answers whichever callback is pending. The three public fields are the state shared
 * between launching and receiving the result.
 */
package cn.dratero.community.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.community.view.WebViewHost;

import cn.dratero.base.mvvm.BaseViewModel;
import cn.dratero.base.ui.BaseWebViewActivity;
import cn.dratero.base.util.SimpleToast;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.tbruyelle.rxpermissions2.RxPermissions;

public abstract class FileChooseWebActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseWebViewActivity<V, VM>
		implements WebViewHost {
	/**
	 * "file:" URI string of the file a camera capture should write to, read back in
	 * onActivityResult when the result carries no data.
	 */
	public String photoPath;
	/**
	 * Single-URI callback pending from openFileChooser; null when nothing is waiting.
	 */
	public ValueCallback<Uri> uploadMessage;
	/**
	 * Multi-URI callback pending from onShowFileChooser; null when nothing is waiting.
	 */
	public ValueCallback<Uri[]> filePathCallback;

	@Override
	public abstract ViewGroup fullScreenContainer();
	@Override
	public abstract TextView titleTextView();
	public abstract WebView webView();
	@Override
	public abstract ProgressBar progressBar();
	@Override
	public abstract void onPageError();
	@Override
	public abstract void onLoading();
	@Override
	public abstract void onPageFinish();

	/**
	 * Stores the callback first, so every exit path and onActivityResult can answer it. A camera
	 * intent is added only when aBoolean is true, a camera app resolves and a temp file is
	 * created. The document picker is always offered, and both go into one ACTION_CHOOSER.
	 */
	private void launchChooser(ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams params, Boolean aBoolean) throws Exception {
		filePathCallback = valueCallback;
		Intent takePictureIntent = null;
		if (aBoolean) {
			try {
				takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
					// Create the File where the photo should go
					File photoFile = null;
					try {
						photoFile = createImageFile();
						takePictureIntent.putExtra("PhotoPath", photoPath);
					} catch (IOException ex) {
						// Error occurred while creating the File
					}
					// Continue only if the File was successfully created
					if (photoFile != null) {
						// Set before launch because the camera may return no data intent, and this
						// path is then the only way onActivityResult learns where the photo is.
						photoPath = "file:" + photoFile.getAbsolutePath();
						takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
					} else {
						// With no file to write to, the camera option is dropped and only the
						// document picker remains.
						takePictureIntent = null;
					}
				}
			} catch (Exception e) {
				SimpleToast.showShort(e.getMessage());
			}
		}

		final Intent contentSelectionIntent = new Intent();
		contentSelectionIntent.setAction(Intent.ACTION_OPEN_DOCUMENT);
		contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
		contentSelectionIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		if (params.getAcceptTypes() == null) {
			contentSelectionIntent.setType("*/*");
		} else if (params.getAcceptTypes().length != 0 && params.getAcceptTypes().length <= 1) {
			if (TextUtils.isEmpty(params.getAcceptTypes()[0])) {
				contentSelectionIntent.setType("*/*");
			} else {
				contentSelectionIntent.setType(params.getAcceptTypes()[0]);
			}
		} else {
			contentSelectionIntent.setType("*/*");
		}

		// An empty array rather than null keeps EXTRA_INITIAL_INTENTS present whether or not a
		// camera intent exists.
		Intent[] intentArray;
		if (takePictureIntent != null) {
			intentArray = new Intent[]{takePictureIntent};
		} else {
			intentArray = new Intent[0];
		}

		Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
		chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
		chooserIntent.putExtra(Intent.EXTRA_TITLE, "");
		chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

		try {
			// Request code 1 is the only code onActivityResult handles.
			startActivityForResult(chooserIntent, 1);
		} catch (Exception e) {
			SimpleToast.showShort(e.getMessage());
			// Answering null releases the page's pending request, and clearing the field keeps a
			// later result from answering it twice.
			filePathCallback.onReceiveValue(null);
			filePathCallback = null;
		}
	}

	/**
	 * mCameraIntent is the document-picker intent built in openFileChooser and becomes the
	 * chooser's main target. When aBoolean is true, a camera capture writing to mCapturedImageURI
	 * and a gallery pick are added as extra choices.
	 */
	private void launchImagePicker(Intent mCameraIntent, Uri mCapturedImageURI, Boolean aBoolean) throws Exception {
		// Create array of Intents
		try {
			final Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			Intent chooserIntent = Intent.createChooser(mCameraIntent, "");

			// Add the camera options.
			if (aBoolean) {
				Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
				chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[]{captureIntent, i});
			}

			startActivityForResult(chooserIntent, 1);
		} catch (Exception e) {
			SimpleToast.showShort(e.getMessage());
			uploadMessage.onReceiveValue(null);
			uploadMessage = null;
		}
	}

	/**
	 * 创建图片地址uri,用于保存拍照后的照片
	 */
	public final File createImageFile() throws IOException {
		// 创建存储的图片文件
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
		// createTempFile puts generated characters between this prefix and ".png", giving a name
		// like "img_<yyyyMMdd_HHmmss>_<generated>.png". It throws IOException if the file cannot
		// be made, which launchChooser catches.
		String imageName = "img_" + timeStamp + "_";
		File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		return File.createTempFile(imageName, ".png", storageDir);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1) {
			// Stays null on cancel or when nothing usable comes back, and is then passed on as
			// null.
			Uri[] results = null;
			// Check that the response is a good one
			if (resultCode == Activity.RESULT_OK) {
				// With neither callback pending, there is nothing to answer, so the result is
				// dropped.
				if (null == filePathCallback && null == uploadMessage) {
					return;
				}
				// A camera capture may return no data intent, or one without a data link, so the path
				// stored before launch is used instead.
				if (data == null || data.getDataString() == null) {
					// If there is not data, then we may have taken a photo
					if (photoPath != null) {
						results = new Uri[]{Uri.parse(photoPath)};
					}
				} else {
					String dataString = data.getDataString();
					if (dataString != null) {
						results = new Uri[]{Uri.parse(dataString)};
					}
				}
			}
			// A cancel or empty result passes null. The fields are cleared so each callback is
			// answered once.
			if (filePathCallback != null) {
				filePathCallback.onReceiveValue(results);
				filePathCallback = null;
			}
			if (uploadMessage != null) {
				// The single-URI callback gets only the first URI, or null.
				uploadMessage.onReceiveValue(results == null ? null : results[0]);
				uploadMessage = null;
			}
		}
	}

	@SuppressLint("CheckResult")
	@Override
	public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> valueCallback, final WebChromeClient.FileChooserParams fileChooserParams) {
		// A still-pending earlier callback is answered with null before a new request replaces it.
		if (this.filePathCallback != null) {
			this.filePathCallback.onReceiveValue(null);
		}
		new RxPermissions(this)
				.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
				.subscribe(aBoolean -> launchChooser(valueCallback, fileChooserParams, aBoolean), FileChooseWebActivity::onFileChooserError);
		// Returning true tells the WebView this activity handles the chooser and will call
		// valueCallback itself.
		return true;
	}

	/**
	 * Shows the permission stream's error message as a short toast.
	 */
	public static void onFileChooserError(Throwable throwable) throws Exception {
		SimpleToast.showShort(throwable.getMessage());
	}

	@SuppressLint("CheckResult")
	@Override
	public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
		// Kept for onActivityResult or launchImagePicker's failure path to answer.
		this.uploadMessage = valueCallback;

		// Photos go into a "fileChooser" folder under the public Pictures directory, which is
		// created if it is absent.
		File imageStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "fileChooser");

		if (!imageStorageDir.exists()) {
			imageStorageDir.mkdirs();
		}

		// The timestamp in milliseconds makes each name distinct, for example "IMG_<millis>.jpg".
		@SuppressWarnings("ConstantConditions") File file = new File(imageStorageDir + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg");

		// Set before launch so a camera result with no data still resolves to this file.
		photoPath = "file:" + file.getAbsolutePath();

		Uri mCapturedImageURI = Uri.fromFile(file);

		Intent mCameraIntent = new Intent();
		mCameraIntent.setAction(Intent.ACTION_OPEN_DOCUMENT);
		mCameraIntent.addCategory(Intent.CATEGORY_OPENABLE);
		mCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		mCameraIntent.setType(TextUtils.isEmpty(acceptType) ? "*/*" : acceptType);

		new RxPermissions(this)
				.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
				.subscribe(aBoolean -> launchImagePicker(mCameraIntent, mCapturedImageURI, aBoolean), FileChooseWebActivity::onImagePickerError);
	}

	/**
	 * Shows the permission stream's error message as a short toast.
	 */
	public static void onImagePickerError(Throwable throwable) throws Exception {
		SimpleToast.showShort(throwable.getMessage());
	}
}
