/*
 * Starts the app's third-party SDKs from one call, using the application context and the APK
 * channel. In order, it starts crash reporting, then the X5 web kernel, then event reporting, then
 * push, then one-tap login. Each part is set up independently, and no init result is passed back
 * to the caller.
 */
package cn.dratero.base.util

import android.content.Context
import app.channel.ApkChannelUtils
import com.blankj.utilcode.util.ProcessUtils
import com.rich.oauth.callback.InitCallback
import com.rich.oauth.core.RichAuth
import com.tencent.beacon.base.net.adapter.OkHttpAdapter
import com.tencent.beacon.event.open.BeaconConfig
import com.tencent.beacon.event.open.BeaconReport
import com.tencent.bugly.Bugly
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.sdk.QbSdk
import okhttp3.OkHttpClient

object SdkUtils {
	@JvmStatic
	fun init(context: Context) {
		val applicationContext = context.applicationContext
		val channel = ApkChannelUtils.getChannel(applicationContext)

		// bugly
		val currentProcessName = ProcessUtils.getCurrentProcessName()
		val packageName = applicationContext.packageName
		val strategy = CrashReport.UserStrategy(context)
		// Crash data is uploaded only when the current process name matches the package name, or
		// when the process name is unknown.
		strategy.setUploadProcess(currentProcessName.isNullOrBlank() ||
			currentProcessName == packageName)
		// Reporting is delayed by 20000 ms after start.
		strategy.setAppReportDelay(20000)
		strategy.setAppChannel(channel)
		Bugly.init(context, "YOUR_BUGLY_APP_ID", false, strategy)

		// X5 内核设置与初始化
		val map: MutableMap<String, Any> = HashMap()
		map["use_speedy_classloader"] = true
		map["use_dexloader_service"] = true
		// These settings are applied before initX5Environment, so they are in place when the
		// environment initializes.
		QbSdk.initTbsSettings(map)

		// Both callbacks are empty, so the caller is never told whether the kernel loaded.
		QbSdk.initX5Environment(applicationContext, object : QbSdk.PreInitCallback {
			override fun onViewInitFinished(b: Boolean) {
			}

			override fun onCoreInitFinished() {
			}
		})


		// 测点上报
		val beaconReport = BeaconReport.getInstance()
		beaconReport.setChannelID(channel)
		beaconReport.setLogAble(false)
		// The event store holds up to 20000 records. Normal events are polled every 3000 ms and
		// real-time events every 1000 ms, over a new OkHttpClient.
		beaconReport.start(
			applicationContext, "YOUR_BEACON_APP_KEY",
			BeaconConfig.builder().maxDBCount(20000).setNormalPollingTime(3000).setRealtimePollingTime(1000)
				.setHttpAdapter(OkHttpAdapter.create(
					OkHttpClient())).build()
		)

		// 腾讯推送
		TPushManager.init(applicationContext)

		// 本机号码一键登录
		val appId = "YOUR_RICHAUTH_APP_ID"
		// Both outcomes are ignored. RichAuthUtil.login still calls preLogin when this init has
		// failed.
		RichAuth.getInstance().init(applicationContext, appId, object : InitCallback {
			override fun onInitSuccess() {

			}

			override fun onInitFailure(reason: String?) {

			}
		}, 8000)
	}
}
