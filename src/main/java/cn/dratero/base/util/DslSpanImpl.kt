/*
 * Collects the spans requested by one append block into a list, which
 * DslSpannableStringBuilderImpl then attaches to the appended text; the setters only add spans and
 * keep no other state.
 */
package cn.dratero.base.util

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View

internal class DslSpanImpl : DslSpan {

    /**
     * Read by DslSpannableStringBuilderImpl after init runs; calling a setter twice adds two
     * spans.
     */
    var spans: MutableList<CharacterStyle> = mutableListOf()

    override fun setImage(drawable: Drawable?, rect: Rect?) {
        drawable?.apply {
            // Without a rect the drawable is drawn at its intrinsic size; a null drawable adds no
            // span at all.
            if (rect == null)
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            else
                bounds = rect
            spans.add(VerticalAlignImageSpan(drawable, 0))
        }
    }

    override fun setBackgroundColor(color: Int) {
        spans.add(BackgroundColorSpan(color))
    }

    override fun setClick(color: Int, underlineText: Boolean, onClick: (View) -> Unit) {
        spans.add(object : ClickableSpan() {
            // Overrides the text paint so the clickable text uses the given color and underline
            // choice.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = color
                ds.isUnderlineText = underlineText
            }

            override fun onClick(widget: View) {
                onClick(widget)
            }
        })
    }

    override fun setColor(color: Int) {
        spans.add(ForegroundColorSpan(color))
    }

    override fun setSize(size: Int) {
        spans.add(AbsoluteSizeSpan(size))
    }

    override fun setStrikethrough() {
        spans.add(StrikethroughSpan())
    }

    override fun setStyle(style: Int) {
        spans.add(StyleSpan(style))
    }

    override fun setUnderLine(underline: Boolean) {
        // false adds nothing rather than removing an underline drawn by another span.
        if (underline)
            spans.add(UnderlineSpan())
    }
}
