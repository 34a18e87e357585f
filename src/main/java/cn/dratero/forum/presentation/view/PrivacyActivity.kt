/*
 * A privacy consent screen. Declining sends the task to the background without finishing the
 * activity. Accepting records the grant, reports the install channel and initializes the SDKs. It
 * then routes to game area selection or to the main screen before closing itself.
 */
package cn.dratero.forum.presentation.view

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import cn.dratero.android.R

import cn.dratero.base.util.SdkUtils
import cn.dratero.base.util.StatisticsUtils
import com.blankj.utilcode.util.SPUtils
import cn.dratero.community.view.GameAreaListActivity

import app.channel.ApkChannelUtils
import app.image.AgreementTextHelper

class PrivacyActivity : AppCompatActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131558474)
        findViewById<TextView>(R.id.title).text = getString(2131886585)
        val content = findViewById<TextView>(cn.dratero.android.R.id.content)
        AgreementTextHelper().applyAgreementText(content)
        findViewById<TextView>(2131361994).setOnClickListener { // 拒绝隐私政策
            this@PrivacyActivity.moveTaskToBack(true)
        }
        findViewById<TextView>(2131362048).setOnClickListener { // 同意隐私政策
            // The grant is saved before SDK setup, so it stays recorded even if that setup throws.
            SPUtils.getInstance().put("isPrivacyGranted", true)
            // Failures in channel reporting or SDK init are only printed, so the navigation below
            // always runs.
            try {
                StatisticsUtils.buryPoint("App_download_channel",
                        mutableMapOf(
                                "source" to ApkChannelUtils.getChannel(this)
                        ))
                SdkUtils.init(this) // 初始化各种SDK
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // 跳转
            if (TextUtils.isEmpty(SPUtils.getInstance().getString("default_game_area"))) {
                // A missing or empty saved default game area sends the user to pick one first;
                // otherwise the user goes straight to MainActivity.
                startActivity(Intent(this@PrivacyActivity, GameAreaListActivity::class.java))
            } else {
                startActivity(Intent(this@PrivacyActivity, MainActivity::class.java))
            }
            // Finishing removes the consent screen from the back stack.
            finish()
        }
    }
}
