/*
 * A Coil target that, once the icon loads, shows it inline before the bold title in the given
 * TextView. The icon is sized 16sp tall, with its width kept to the image's aspect ratio.
 */
package app.mine

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import coil.target.Target
import com.facebook.widget.text.span.BetterImageSpan

class TitleIconCallback(private val title: String, private val titleView: TextView) : Target {
    override fun onSuccess(result: Drawable) {
        super.onSuccess(result)
        // A row that was rebound to another title meanwhile keeps it; rows without that tag
        // take the icon as before.
        val shown = titleView.getTag(R.id.title)
        if (shown != null && shown != title) return
        // 1. 设置 Drawable 的尺寸与文本高度一致
        val sizePx = SizeUtils.sp2px(16f)
        // Width follows the aspect ratio; for example, a 64×32 drawable at a 48 px height becomes
        // 96×48.
        result.setBounds(0, 0, result.intrinsicWidth * sizePx / result.intrinsicHeight, sizePx)

        // 2. 创建自定义对齐方式的 ImageSpan
        val imageSpan = BetterImageSpan(result, 2)

        // 3. 构建带图标的文本
        val display = "_"

        val styleSpan = StyleSpan(Typeface.BOLD) // 标题使用粗体
        val span = SpannableStringBuilder()
        val content = " " + title
        // The single character only holds a place for the image span, which draws over it.
        span.append(display)
        span.setSpan(imageSpan, 0, display.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.append(content)
        // Bold covers the leading space and the title but not the icon slot.
        span.setSpan(
            styleSpan,
            display.length,
            span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        titleView.text = span
    }
}
