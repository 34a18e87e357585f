/*
 * Coil target that, once an image loads, scales it to 16sp tall and writes into a TextView the
 * image as an inline span, then a space and a bold text. The text and the view are read from their
 * Ref holders at that moment.
 */
package app.mine

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.TextView
import coil.target.Target
import com.blankj.utilcode.util.SizeUtils
import com.facebook.widget.text.span.BetterImageSpan
import kotlin.jvm.internal.Ref

internal class DrawableSpanTarget(
    private val text: Ref.ObjectRef<String>,
    private val view: Ref.ObjectRef<TextView>
) : Target {

    override fun onSuccess(resource: Drawable) {
        super.onSuccess(resource)
        val h = SizeUtils.sp2px(16f)
        // Width keeps the aspect ratio in integer math: a 64×32 drawable at h = 48 px gives w =
        // 96.
        val w = resource.intrinsicWidth * h / resource.intrinsicHeight
        resource.setBounds(0, 0, w, h)
        val imageSpan = BetterImageSpan(resource, 2)
        val fontStyle = StyleSpan(Typeface.BOLD)
        val sb = SpannableStringBuilder()
        sb.append("_")
        sb.setSpan(imageSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.append(" ").append(text.element)
        sb.setSpan(fontStyle, 1, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.element.text = sb
    }


}
