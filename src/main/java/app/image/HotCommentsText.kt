/*
 * Builds clickable rich text for a thread's hot comments. Each comment becomes a popular-icon
 * image, a tappable username and tappable content, cut to fit two lines of a TextView with an
 * ellipsis suffix. buildHotComments runs buildTruncatedComment for each comment and joins the
 * results with newlines. buildTruncatedComment builds the same span twice, measuring one copy and
 * trimming the other. Taps post a UserBean, the comment or the thread on the default EventBus. The
 * TextView must already be measured, because the width comes from measuredWidth.
 */
package app.image

import android.os.Build
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.dratero.base.entity.UserBean
import com.blankj.utilcode.util.Utils
import cn.dratero.forum.data.entity.HotCommentsEntity
import cn.dratero.forum.data.entity.ThreadMessageEntity
import com.facebook.widget.text.span.BetterImageSpan
import com.facebook.widget.text.span.BetterImageSpan.ALIGN_CENTER
import org.greenrobot.eventbus.EventBus

class HotCommentsText {

    companion object {
        fun buildCommentSpan(comment: HotCommentsEntity?): SpannableStringBuilder {
            val span = SpannableStringBuilder()

            // These three placeholder characters are covered by the image span set just below, so
            // the icon appears in their place.
            span.append("hci")
            // An image span needs the drawable's bounds set, so they are set to its intrinsic
            // size.
            val drawable = ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_popular)?.apply {
                setBounds(0, 0, this.intrinsicWidth, this.intrinsicHeight)
            }
            span.setSpan(BetterImageSpan(drawable, ALIGN_CENTER), span.length - 3, span.length, SPAN_EXCLUSIVE_EXCLUSIVE)

            // A null comment yields the icon alone.
            if (comment == null) {
                return span
            }

            // username
            val username = comment.username
            if (!username.isNullOrEmpty()) {
                span.append(" ").append(username).append(":\t")
                // The span starts after the leading space and covers the name, colon and tab: for
                // "ab", " ab:\t" is appended and the last four characters are clickable.
                span.setSpan(
                    UsernameClickSpan(comment),
                    span.length - username.length - 2,
                    span.length,
                    SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // comment content
            val commentContent = comment.content
            if (!commentContent.isNullOrEmpty()) {
                span.append(commentContent)
                span.setSpan(ContentClickSpan(comment), span.length - commentContent.length, span.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            return span
        }

        fun buildTruncatedComment(
            tv: TextView,
            comment: HotCommentsEntity?,
            thread: ThreadMessageEntity?
        ): SpannableStringBuilder {
            // Copies the thread's tid into the comment, using an empty string when there is no
            // thread.
            comment?.apply {
                tid = thread?.tid ?: ""
            }

            // This is the usable text width; it is zero or less before the view has been measured.
            val baseWidth = tv.measuredWidth - tv.paddingStart - tv.paddingEnd

            val span = buildCommentSpan(comment)
            // tempSpan is consumed while measuring, so start can index the untouched span, which
            // has identical content.
            val tempSpan = buildCommentSpan(comment)
            val hasImages = (comment?.hot_images?.isNotEmpty()) == true
            var suffix = "..."
            if (hasImages) {
                suffix += "[查看图片]"
            }
            val clickSpan = ThreadClickSpan(thread)
            var start = 0
            var truncated = false

            tv.paint.isSubpixelText = true
            if (Build.VERSION.SDK_INT >= 23) {
                tv.breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
            }
            // This walks at most two lines. A newline ends a line early when the text before it
            // fits; otherwise breakText cuts it at the width. start advances by the characters
            // each pass consumes.
            for (i in 0..1) {
                val index = tempSpan.indexOf("\n")
                // The first line gets the full width, and the second reserves room for the suffix.
                val maxWidth = if (i != 1) {
                    baseWidth.toFloat()
                } else {
                    baseWidth - tv.paint.measureText(suffix)
                }
                // breakText returns index only when all the text before the newline fits within
                // maxWidth.
                if (index != -1 && tv.paint.breakText(tempSpan, 0, index, true, maxWidth, null) == index) {
                    tempSpan.delete(0, index + 1)
                    // The second line's newline stays past the cut, so the suffix ends that line.
                    start += if (i == 1) index else index + 1
                    truncated = tempSpan.isNotEmpty()
                } else {
                    // break text
                    val measured = tv.paint.breakText(tempSpan, 0, tempSpan.length, true, maxWidth, null)
                    // For example, if 30 of 50 remaining characters fit, truncated is true and
                    // start grows by 30.
                    truncated = measured < tempSpan.length
                    tempSpan.delete(0, measured)
                    start += measured
                }
            }

            // If text remains after two lines, everything from start onward is dropped and the
            // suffix opens the thread.
            if (truncated) {
                // delete extra
                span.delete(start, span.length)
                // add suffix
                start = span.length
                span.append(suffix)
                // add view thread listener
                span.setSpan(clickSpan, start, span.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            } else if (hasImages) {
                // add view image listener
                start = span.length
                // Text that fits but has images still gets the image link, without an ellipsis.
                span.append("[查看图片]")
                span.setSpan(clickSpan, start, span.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            return span
        }

        fun buildHotComments(
            tv: TextView,
            thread: ThreadMessageEntity?,
            position: Int?
        ): SpannableStringBuilder {
            val stringBuilder = SpannableStringBuilder()

            val list = ArrayList<SpannableStringBuilder>()
            val comments = thread?.hot_comments
            comments?.forEach {
                // Only a non-null position marks each comment for read reporting and records that
                // position on it.
                position?.let { p ->
                    it?.shouldReportRead = true
                    it?.position = p
                }
                list.add(buildTruncatedComment(tv, it, thread))
            }
            // A newline goes between comments, never after the last; no comments gives an empty
            // builder.
            list.forEachIndexed { index, span ->
                if (index != 0) {
                    stringBuilder.append("\n")
                }
                stringBuilder.append(span)
            }
            return stringBuilder
        }
    }

    /**
     * When tapped, posts a UserBean carrying the comment's uid and username.
     */
    class UsernameClickSpan(private val comment: HotCommentsEntity) : ClickableSpan() {
        override fun onClick(widget: View) {
            val event = UserBean()
            event.uid = comment.uid
            event.username = comment.username
            EventBus.getDefault().post(event)
        }

        /**
         * super is not called, so the link gets the accent colour without the default underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(Utils.getApp(), R.color.colorAccent)
            ds.isLinearText = false
        }
    }

    /**
     * When tapped, posts the comment itself; the text keeps the paint's normal colour and has no
     * underline.
     */
    class ContentClickSpan(private val comment: HotCommentsEntity) : ClickableSpan() {
        override fun onClick(widget: View) {
            EventBus.getDefault().post(comment)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isLinearText = false
        }
    }

    /**
     * When tapped, posts the thread, which may be null, and draws in the accent colour.
     */
    class ThreadClickSpan(private val thread: ThreadMessageEntity?) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(Utils.getApp(), R.color.colorAccent)
            ds.isLinearText = false
        }

        override fun onClick(widget: View) {
            EventBus.getDefault().post(thread)
        }
    }

}
