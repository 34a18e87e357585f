/*
 * Hosts Flutter content and answers calls from Dart over three method channels, base, login and
 * global, all registered in configureFlutterEngine. Each channel's handler switches on the method
 * name. The global handler turns Dart requests into native activity launches, returns the launch
 * json extra, or forwards tracking events. Several cases finish this activity before starting the
 * next screen. onCreate blanks three debug entries in the FlutterSharedPreferences store every
 * time the activity is created.
 */
package cn.dratero.base.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dratero.base.entity.NewThreadInfo;
import cn.dratero.base.entity.ThreadInfo;
import cn.dratero.base.entity.UserBean;
import cn.dratero.base.util.HookFlutterClipBordUtil;
import cn.dratero.base.util.StatisticsUtils;
import com.blankj.utilcode.util.SPUtils;
import cn.dratero.community.view.WebViewActivity;
import cn.dratero.community.view.viewthread.ViewThreadActivity;
import cn.dratero.forum.presentation.view.community.OthersActivity;
import cn.dratero.forum.presentation.view.discovery.GuruUserListActivity;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.net.URLDecoder;
import java.util.Map;

public class BaseFlutterContainerActivity extends FlutterActivity {
	/**
	 * All three channel fields stay null until configureFlutterEngine runs.
	 */
	public MethodChannel methodChannelBase;
	public MethodChannel methodChannelLogin;
	public MethodChannel methodChannelGlobal;

	private void handleBaseCall(final MethodCall call, final MethodChannel.Result result) {
		switch (call.method) {
			case "finish":
				finish();
				break;
			// isRelease is the only base method that sends a reply, and it always answers true;
			// finish and unknown methods send no result back to Dart.
			case "isRelease":
				result.success(true);
				break;
			default:
				break;
		}
	}

	private void handleLoginCall(final MethodCall call, final MethodChannel.Result result) {
		switch (call.method) {
			case "finish":
				finish();
				break;
			default:
				break;
		}
	}

	/**
	 * Arguments are read either as a map through argument(name) or as the whole argument through
	 * toString, depending on the method. URLs are decoded as UTF-8. Any exception, such as a
	 * ClassCastException from a wrong argument type or a NullPointerException when arguments are
	 * null, is printed and swallowed. No error reaches Dart.
	 */
	private void handleGlobalCall(final MethodCall call, MethodChannel.Result result) {
		Intent intent = null;
		String json;
		try {
			switch (call.method) {
				case "userList":// 选择用户
					// finish() only schedules this activity to close, so startActivity below still
					// runs from it.
					finish();
					intent = new Intent(this, GuruUserListActivity.class);
					intent.putExtra("id", (String) call.argument("professionId"));
					intent.putExtra("type", (String) call.argument("type"));
					startActivity(intent);
					break;
				case "article": // 论坛帖子链接跳转
					intent = new Intent(BaseFlutterContainerActivity.this, ViewThreadActivity.class);
					// SINGLE_TOP reuses a thread screen already at the top of the stack instead of
					// stacking a duplicate.
					intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					// The extra key is ThreadInfo's simple class name. The value is a
					// NewThreadInfo built from the decoded argument and an empty second field.
					intent.putExtra(ThreadInfo.class.getSimpleName(), new NewThreadInfo(URLDecoder.decode(call.arguments.toString(), "UTF-8"), ""));
					startActivity(intent);
					break;
				case "userCenter": // 跳转至个人详情
					finish();
					String uid = call.arguments.toString();
					UserBean post = new UserBean();
					post.setUid(uid);
					intent = new Intent(BaseFlutterContainerActivity.this, OthersActivity.class);
					intent.putExtra(UserBean.class.getSimpleName(), post);
					BaseFlutterContainerActivity.this.startActivity(intent);
					break;
				case "flutterArguments": // 获取初始化的传参
					// Returns the json extra this activity was launched with, or null if it is
					// absent.
					json = getIntent().getStringExtra("json");
					result.success(json);
					break;
				case "commonWeb": // 通用webview跳转
					finish();
					intent = new Intent(BaseFlutterContainerActivity.this, WebViewActivity.class);
					intent.putExtra("url", URLDecoder.decode(call.arguments.toString(), "UTF-8"));
					startActivity(intent);
					break;
				case "beaconReport": // 埋点
					// Expects a map argument holding an event string and a props map.
					StatisticsUtils.buryPoint((String) call.argument("event"), (Map) call.argument("props"));
					break;
				default:
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
		HookFlutterClipBordUtil.hookClipBoard(flutterEngine);

		methodChannelBase = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "bbs.dratero.cn/base");

		methodChannelBase.setMethodCallHandler((call, result) -> {
			handleBaseCall(call, result);
		});

		methodChannelLogin = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "bbs.dratero.cn/login");

		methodChannelLogin.setMethodCallHandler((call, result) -> {
			handleLoginCall(call, result);
		});

		methodChannelGlobal = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), "bbs.dratero.cn/global");

		methodChannelGlobal.setMethodCallHandler((call, result) -> {
			handleGlobalCall(call, result);
		});

		super.configureFlutterEngine(flutterEngine);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// FlutterSharedPreferences with flutter.-prefixed keys is where Flutter's
		// shared_preferences plugin stores its values. Writing empty strings clears the debug
		// proxy, scheme and host seen by the Dart side.
		SPUtils.getInstance("FlutterSharedPreferences").put("flutter.colg_app_debug_proxy", "");
		SPUtils.getInstance("FlutterSharedPreferences").put("flutter.colg_app_debug_scheme", "");
		SPUtils.getInstance("FlutterSharedPreferences").put("flutter.colg_app_debug_host", "");
	}

	public MethodChannel getmethodChannelGlobal() {
		return methodChannelGlobal;
	}

	/**
	 * Replaces only the field. The handler registered on the original channel stays attached to
	 * that channel.
	 */
	public void setmethodChannelGlobal(MethodChannel methodChannelGlobal) {
		this.methodChannelGlobal = methodChannelGlobal;
	}

}
