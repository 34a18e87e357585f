/*
 * Writes a type 0 row's title once its icon has loaded. The icon is scaled to 16sp tall, set as an
 * image span on a one-character placeholder, and followed by a space and the title in bold. Only
 * onSuccess is overridden, so a failed load never writes tvTitle.
 */
package app.discovery2

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

import com.blankj.utilcode.util.SizeUtils
import cn.dratero.forum.presentation.view.discovery.entity.NewSearchThreadListEntity

import com.facebook.widget.text.span.BetterImageSpan

import app.databinding.ItemNewSearchThread0Binding

import coil.target.Target

class SummaryImageCallback(
    private val entity: NewSearchThreadListEntity,
    private val binding0: ItemNewSearchThread0Binding
) : Target {
    override fun onSuccess(result: Drawable) {
        super.onSuccess(result)
        // 重新靠字体大小计算等比例大小
        val newTextSize = SizeUtils.sp2px(16f)
        // Width keeps the aspect ratio using integer division: if 16sp is 48px, a 120x60 icon gets
        // bounds of 96x48.
        result.setBounds(
            0, 0, result.intrinsicWidth * newTextSize
                    / result.intrinsicHeight, newTextSize
        )
        // 位图跟在主题后面
        val imageSpan = BetterImageSpan(
            result,
            BetterImageSpan.ALIGN_CENTER
        )
        val boldSpan =
            StyleSpan(Typeface.BOLD)
        val sb = SpannableStringBuilder()
        sb.append("_").setSpan(
            imageSpan, 0, 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sb.append(" ").append(entity.title)
        sb.setSpan(
            boldSpan, 1, sb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding0.tvTitle.text = sb
    }
}
