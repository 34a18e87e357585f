/*
 * Environment-switching screen. Each public method taking a View switches NetworkManager to a base
 * URL. Most of them also store or delete a Flutter scheme:host value and then call save(), which
 * logs out, clears cookies and sign-in times, posts LogoutEvent and ends the process. onCreate
 * requests storage permission and fills the scheme and host fields from any stored Flutter
 * environment.
 */
package cn.dratero.base.ui;

import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.http.NetworkManager;
import app.model.LogoutEvent;
import cn.dratero.base.util.SharedFlowBus;
import cn.dratero.base.util.SimpleToast;

import com.just.agentweb.AgentWebConfig;
import cn.dratero.android.R;
import com.tencent.smtt.sdk.CookieManager;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import session.UserSessionManager;

import raltavan.SignTimePrefs;

import com.tbruyelle.rxpermissions2.RxPermissions;

public class EnvironmentActivity extends FragmentActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_environment);

		// The grant result goes to onStoragePermission, which ignores it. cleanFlutterFile works
		// in the external storage root.
		new RxPermissions(this).request("android.permission.WRITE_EXTERNAL_STORAGE")
				.subscribeOn(Schedulers.io())
				.subscribe(EnvironmentActivity::onStoragePermission);

		String flutterEnvironment = NetworkManager.readFlutterEnvironment();

		if (!TextUtils.isEmpty(flutterEnvironment)) {
			TextView txtScheme = findViewById(R.id.txt_flutter_scheme);
			TextView txtHost = findViewById(R.id.txt_flutter_host);

			// The stored value has the form scheme:host. a:b fills both fields, and a value with
			// no colon leaves them unchanged. Only the first two pieces are shown, so x:y:z shows
			// x and y.
			String[] paramsArr = flutterEnvironment.split(":");
			if (paramsArr.length > 1) {
				txtScheme.setText(paramsArr[0]);
				txtHost.setText(paramsArr[1]);
			}
		}
	}

	public static void onStoragePermission(Boolean granted) throws Exception {
	}

	public void custom(View view) {
		EditText edtBaseUrl = findViewById(R.id.edt_baseUrl);

		if (TextUtils.isEmpty(edtBaseUrl.getText().toString())) {
			SimpleToast.showShort(R.string.text_input_url);
			return;
		}

		// custom does not call save, so it switches the URL without logging out or exiting.
		NetworkManager.switchEnvironment(this, edtBaseUrl.getText().toString());
	}


	public void product(View view) {
		NetworkManager.switchEnvironment(this, "https://bbs.forum.example");
		// product deletes the Flutter environment file instead of writing one.
		cleanFlutterFile();
		save();
	}

	public void cleanFlutterFile() {
		File environmentFlutter = new File(Environment.getExternalStorageDirectory().getAbsolutePath(),
				"forum_flutter_environment.txt");
		if (environmentFlutter.exists()) {
			environmentFlutter.delete();
		}
	}

	public void qa(View view) {
		NetworkManager.switchEnvironment(this, "https://bbs.forum.example");
		Editable txtScheme = ((EditText) findViewById(R.id.txt_flutter_scheme)).getText();
		Editable txtHost = ((EditText) findViewById(R.id.txt_flutter_host)).getText();
		NetworkManager.writeFlutterEnvironment(txtScheme + ":" + txtHost);
		save();
	}


	public void developer(View view) {
		NetworkManager.switchEnvironment(this, "http://bbs.forum.example");
		Editable txtScheme = ((EditText) findViewById(R.id.txt_flutter_scheme)).getText();
		Editable txtHost = ((EditText) findViewById(R.id.txt_flutter_host)).getText();
		NetworkManager.writeFlutterEnvironment(txtScheme + ":" + txtHost);
		save();
	}
	public void developer28(View view) {
		NetworkManager.switchEnvironment(this, "http://bbs.forum.example");
		// Writes a fixed value instead of reading the fields.
		NetworkManager.writeFlutterEnvironment("192.168.50.28:3128");
		save();
	}

	public void beta(View view) {
		NetworkManager.switchEnvironment(this, "http://simulator_test.forum.example");

		Editable txtScheme = ((EditText) findViewById(R.id.txt_flutter_scheme)).getText();
		Editable txtHost = ((EditText) findViewById(R.id.txt_flutter_host)).getText();
		NetworkManager.writeFlutterEnvironment(txtScheme + ":" + txtHost);
		save();
	}

	/**
	 * After a successful logout this clears cookies in both WebView stacks, posts LogoutEvent on
	 * both buses, resets the sign-in times to -1 and exits. A failed logout logs the error and
	 * then does the same local reset and exit.
	 */
	public void save() {
		// No scheduler is set here, so the callbacks run on whatever thread logout() completes on.
		UserSessionManager.getInstance()
				.logout()
				.subscribe(new CompletableObserver() {
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onComplete() {
						AgentWebConfig.removeAllCookies();
						CookieManager.getInstance().removeAllCookie();

						SharedFlowBus.INSTANCE.withSticky(LogoutEvent.class).post(new LogoutEvent());
						EventBus.getDefault().post(new LogoutEvent());

						//去除签到抽奖时间和内容
						SignTimePrefs.setRequestTime(-1L);
						SignTimePrefs.setNextTime(-1L);
						System.exit(0);
					}

					@Override
					public void onError(Throwable e) {
						Log.w("EnvironmentActivity", "logout failed", e);
						onComplete();
					}
				});
	}

}
