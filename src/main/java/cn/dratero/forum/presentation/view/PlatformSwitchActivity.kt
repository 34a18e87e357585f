/*
 * A short transition screen shown when switching between the pc and mobile sections. Each time it
 * resumes, it reads the current section, shows the matching animated icon and a partly coloured
 * message, and then closes itself after 1.5 seconds.
 */
package cn.dratero.forum.presentation.view

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import cn.dratero.base.util.MyImageLoader
import cn.dratero.base.util.PcMobileSectionSwitcher
import com.blankj.utilcode.util.Utils

class PlatformSwitchActivity : AppCompatActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131558473)
    }

    override fun onResume() {
        super.onResume()
        val iconId = if (PcMobileSectionSwitcher.section == "pc") 2131231828 else 2131231829
        val switchText = if (PcMobileSectionSwitcher.section == "pc") "切换至端游版块..." else "切换至手游版块..."
        val spannedText = SpannableStringBuilder(switchText)
        // The span starts at index 3 and colours everything after the first three characters; the
        // pc text has 10 characters, so indices 3 to 10 are coloured.
        spannedText.setSpan(ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), 2131099770)), 3, switchText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.findViewById<TextView>(2131363370).text = spannedText
        findViewById<ImageView>(2131362332).let {
            MyImageLoader.loadGif(it, iconId)
            // A new delayed finish is posted on every resume.
            it.postDelayed({
                finish()
            }, 1500L)
        }
    }
}
