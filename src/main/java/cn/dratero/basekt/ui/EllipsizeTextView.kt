/*
 * A TextView that, after each measure, fits its text into the space of maxLines full lines and
 * replaces the default ellipsis with a colored "<查看全部>" marker.
 */
package cn.dratero.basekt.ui

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

class EllipsizeTextView : AppCompatTextView {

    companion object {
        /**
         * The width of this marker is reserved when the text is shortened.
         */
        private const val customEllipsis = "<查看全部>"
    }

    private val ellipsisSpannable = SpannableString(customEllipsis)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ellipsisSpannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), 2131099718)),
            0,
            customEllipsis.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The budget treats all lines as one run of width × maxLines, which TextUtils.ellipsize
        // shortens as a single line.
        val width = measuredWidth.toFloat() - compoundPaddingLeft - compoundPaddingRight
        var len = width * maxLines
        val ellipsizedText = TextUtils.ellipsize(text, paint, len, ellipsize)
        val str0 = ellipsizedText.toString()
        if (str0 != text.toString()) {
            // 取最后一个字符与整个 ellipsize 最后一个字符对比
            var endIndex = str0.length
            // The loop walks back from the shortened text's end until its characters match the
            // original, to find the ellipsis tail; for example, "abcdefgh" shortened to "abc…"
            // stops at endIndex 3, leaving "…" as the tail.
            while (endIndex > 0 && endIndex < text.length && str0[endIndex - 1] != text[endIndex - 1]) {
                endIndex--
            }
            // The marker and the tail are both subtracted, so the second ellipsize leaves room for
            // its own ellipsis plus the marker.
            len = width * maxLines - paint.measureText(customEllipsis)
            len -= paint.measureText(str0.subSequence(endIndex, str0.length).toString())
            val lastEllipsize = TextUtils.ellipsize(text, paint, len, ellipsize)
            // Assigning text here replaces the original text, so later measures work on the
            // already-shortened string.
            text = SpannableStringBuilder().append(lastEllipsize).append(ellipsisSpannable)
        }

    }
}
