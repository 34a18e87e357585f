/*
 * A clickable span with a title and url that, in a SelectionEditText, selects its own range or, at
 * the end of the text, places the caret there and opens the soft keyboard.
 */
package cn.dratero.basekt.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.Utils

class ColgUrlSpan(val title: String, val url: String) : ClickableSpan() {
    /**
     * This is the same color id as the "<查看全文>" markers, resolved once through the application
     * context.
     */
    private val urlColor: Int = ContextCompat.getColor(Utils.getApp(), 2131099718)

    override fun onClick(widget: View) {
        if (widget is SelectionEditText) {
            if (widget.text == null) {
                return
            }
            val spanStart = widget.text?.getSpanStart(this) ?: 0
            val spanEnd = widget.text?.getSpanEnd(this) ?: 0
            // Clicks from any view other than a SelectionEditText do nothing.
            if (spanEnd == widget.text?.length) {
                widget.setSelection(widget.text?.length ?: 0)
                KeyboardUtils.showSoftInput(widget)
            } else {
                widget.setSelection(spanStart, spanEnd)
            }
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = urlColor
        ds.isLinearText = false
    }

}
