/*
 * Runs one-tap phone-number login through the RichAuth SDK. login checks a preference flag and
 * shows a loading dialog. It then calls preLogin, and only when that succeeds does it open the
 * SDK's auth page, using the UI built by buildUIConfig. Each token result and the "other login
 * method" button are posted through MainThreadExecutor, so onSuccess and onFailure run on the main
 * thread in those paths. The synchronous exception path is the one exception.
 */
package cn.dratero.base.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.dialog2.LoadingDialog
import com.blankj.utilcode.util.SPUtils
import cn.dratero.android.R
import com.rich.oauth.callback.PreLoginCallback
import com.rich.oauth.callback.TokenCallback
import com.rich.oauth.core.RichAuth
import com.rich.oauth.core.UIConfigBuild
import org.json.JSONObject

object RichAuthUtil {
	/**
	 * Inflates the custom content view and sets the carrier label on it. It wires the
	 * alternate-login link to report failure and close the page. The builder chain fixes the
	 * layout, colours and the three agreement links.
	 */
	private fun buildUIConfig(activity: Activity, onFailure: (String) -> Unit): UIConfigBuild {
		val parentLayout = RelativeLayout(activity)
		parentLayout.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)

		// 设置运营商品牌标
		val llOtherLoginWay = LayoutInflater.from(activity).inflate(R.layout.main_activity_richauth, parentLayout, false)
		val otherWay = llOtherLoginWay.findViewById<TextView>(R.id.cmcc_ouath_state_text)
		// Operator codes "1", "2" and "3" choose the carrier text. Any other value leaves the
		// label as the layout defines it.
		when (RichAuth.getInstance().getOperatorType(activity)) {
			"1" -> {
				otherWay.text = "手机认证服务由中国移动提供"
			}
			"2" -> {
				otherWay.text = "手机认证服务由中国联通提供"
			}
			"3" -> {
				otherWay.text = "手机认证服务由中国电信提供"
			}
		}
		llOtherLoginWay.findViewById<View>(R.id.cmcc_ouath_other_way).setOnClickListener(View.OnClickListener {
			// The failure is queued on the main thread before the auth page is closed. This means
			// onFailure runs after this click handler returns.
			MainThreadExecutor.get().execute(Runnable {
				onFailure("使用其他方式登录")
			})
			RichAuth.getInstance().closeOauthPage()
		})

		return UIConfigBuild.Builder()
						.setAuthContentView(llOtherLoginWay)
			.setStatusBar(Color.TRANSPARENT, false)
			.setNumberColor(Color.BLACK)
			.setNumberSize(20, false)
			.setNumberOffsetX(0)
			.setNumFieldOffsetY(280)
			.setLoginBtnBg(R.drawable.button_check_orange)
			.setLoginBtnText("本机号码一键登录")
			.setLoginBtnTextSize(15)
			.setLoginBtnTextBold(false)
			.setLoginBtnWidth(300)
			.setLoginBtnHight(30)
			.setLoginBtnTextColor(Color.WHITE)
			.setLogBtnOffsetY_B(200)
			.setLogBtnOffsetY(380)
			.setLogBtnMarginLeft(30)
			.setLogBtnMarginRight(30)
			.setProtocolSelected(false)
			.setProtocol("Nova玩家社区用户协议", "https://bbs.forum.example/zt/agreement/user_service.html")
			.setSecondProtocol("Nova玩家社区隐私政策", "https://bbs.forum.example/zt/agreement/user_privacy.html")
			.setThirdProtocol("Nova玩家社区第三方信息共享清单", "https://bbs.forum.example/zt/agreement/privacy_sdk.html")
			.setPrivacyContentText("我已详细阅读并同意\$\$运营商条款\$\$与Nova玩家社区用户协议 Nova玩家社区隐私政策 Nova玩家社区第三方信息共享清单")
			.setPrivacyColor(-16742960, -10066330)
			.setPrivacyOffsetY(30)
			.setPrivacyOffsetY_B(35)
			.setPrivacyMarginLeft(20)
			.setPrivacyMarginRight(30)
			.setPrivacyTextSize(12)
			.setClauseBaseColor(-10066330)
			.setClauseColor(-16742960)
			.setIsGravityCenter(true)
			.setAutoClosAuthPage(true)
			.build()
	}


	fun login(activity: FragmentActivity, onSuccess: (token: String, carrier: String) -> Unit, onFailure: (error: String) -> Unit) {
		// The flag defaults to true when it is absent. When it is false, login fails at once with
		// an empty message and shows no dialog.
		val flutterLoginEnable = SPUtils.getInstance("flutter").getBoolean("flutter_login_enable", true)
		if (!flutterLoginEnable) {
			onFailure("")
			return
		}

		// The dialog is dismissed on each exit from here: pre-login success, pre-login failure, or
		// an exception thrown by preLogin.
		val progressDialog = LoadingDialog.create().showIn(activity.supportFragmentManager)

		try {
			RichAuth.getInstance().preLogin(activity, object : PreLoginCallback {
				override fun onPreLoginSuccess() {
					// The dialog is dismissed before login opens the auth page, so it does not
					// cover that page.
					progressDialog.dismiss()
					RichAuth.getInstance().login(activity, object : TokenCallback {
						override fun onTokenSuccessResult(token: String, carrier: String) {
							MainThreadExecutor.get().execute(Runnable { onSuccess(token, carrier) })
						}

						override fun onTokenFailureResult(error: String) {
							// The prefix lets a caller tell token failures apart from pre-login
							// failures ("预登录失败:") and from the alternate-login choice.
							MainThreadExecutor.get().execute(Runnable { onFailure("onTokenFailureResult:" + error) })
						}

						override fun onOtherLoginWayResult() {
							MainThreadExecutor.get().execute(Runnable { onFailure("使用其他方式登录") })
						}

						// These page events are received but ignored. Only token success, token
						// failure and the alternate-login choice reach the caller.
						override fun onLoginClickStart(activity: Context?, token: JSONObject?) {}
						override fun onBackPressedListener() {}
						override fun onCheckboxChecked(activity: Context?, token: JSONObject?) {}
						override fun onCheckboxCheckedChange(isChecked: Boolean) {}
						override fun onLoginClickComplete(activity: Context?, token: JSONObject?) {}
					},
						buildUIConfig(activity, onFailure))
				}

				override fun onPreLoginFailure(reason: String) {
					progressDialog.dismiss()
					MainThreadExecutor.get().execute(Runnable { onFailure("预登录失败" + ":" + reason) })
				}
			})
		} catch (e: Exception) {
			// This catch only covers exceptions thrown synchronously by preLogin. Here onFailure
			// is called directly on the caller's thread. A null message becomes the text "null".
			progressDialog.dismiss()
			onFailure(e.message.toString())
		}
	}
}
