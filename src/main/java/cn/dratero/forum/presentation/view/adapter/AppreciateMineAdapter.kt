/*
 * Binds LikeMineListEntity rows into two layouts. Type 0 shows the message, the liked post with
 * its author, and the parent thread title; type 1 shows only the message and the thread title.
 * Each bind first lets BaseAdapter apply data binding and register child clicks, then overwrites
 * text views with styled spans. The message goes through spannableText, which measures it after
 * layout. Text longer than three lines is cut down, given a colored expand link and cached on the
 * item's spannableText, so later binds reuse it. Taps on the message body are passed to
 * onTextListener.
 */
package cn.dratero.forum.presentation.view.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.Utils
import cn.dratero.forum.R
import cn.dratero.forum.data.entity.LikeMineListEntity

import app.image.TextBriefHelper

/**
 * Passes tv_author and tv_contentOfThread to BaseAdapter, so taps on them become item child clicks
 * whenever those views are present in the layout.
 */
class AppreciateMineAdapter : BaseAdapter<LikeMineListEntity>(null, arrayOf(R.id.tv_author, R.id.tv_contentOfThread)) {

    /**
     * Receives the item when the shortened body or the expanded full text is tapped; while null,
     * those taps do nothing.
     */
    var onTextListener: OnTextListener? = null

    /**
     * View types 0 and 1 must match the itemType values checked in convert; BaseAdapter also falls
     * back to these two types when creating a holder fails.
     */
    init {
        addItemType(0, R.layout.item_appreciate_mine)
        addItemType(1, R.layout.item_appreciate_mine_2)
    }

    private fun spannableText(spannableString: SpannableStringBuilder, contentView: TextView, item: LikeMineListEntity) {
        // Tags the view with the item it now shows, so the posted layout check below can tell
        // whether the view was recycled for another row before it ran.
        contentView.setTag(R.id.tv_contentOfReply, item)
        // A non-blank cached text means this item was already shortened or expanded, so it is
        // reused as is and the layout check is skipped.
        if (item.spannableText.isNullOrBlank()) {
        } else {
            contentView.movementMethod = LinkMovementMethod.getInstance()
            contentView.text = item.spannableText
            return
        }
        /*****************************************
         * 自定义文本显示
         *****************************************/
        contentView.movementMethod = LinkMovementMethod.getInstance()
        contentView.text = spannableString
        // lineCount is only known after the TextView has been laid out, so the check runs in a
        // posted runnable.
        contentView.post {
            // Stops if the recycled view now belongs to a different item, which would otherwise
            // receive this item's spans.
            if (contentView.getTag(R.id.tv_contentOfReply) !== item) return@post
            // Text of three lines or fewer is left plain: it is not cached and gets no click span.
            if (contentView.lineCount > 3) {
                val text = TextBriefHelper.getBriefText(contentView, 3)
                val ssb = SpannableStringBuilder(text)
                // Example: a 60-character brief text gives s = 57; the last three characters are
                // deleted and the three-character expand marker appended, so 0..57 opens the item
                // and 57..60 expands it.
                val s = text.length - 3
                val ellipsize = ssb.length
                if (ellipsize > s) {
                    ssb.delete(s, ellipsize)
                    ssb.append("…展开")
                    ssb.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onTextListener?.onText(item)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }
                    }, 0, s, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ssb.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Expanding turns the whole full text into one click target that opens
                            // the item, shows it, and caches it so later binds stay expanded.
                            spannableString.setSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    onTextListener?.onText(item)
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    ds.isUnderlineText = false
                                }
                            }, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            contentView.text = spannableString
                            item.spannableText = spannableString
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }
                    }, s, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Only the expand marker gets the accent color.
                    ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.accent)), s, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    contentView.text = ssb
                    // Caching the shortened text lets later binds skip measuring.
                    item.spannableText = ssb
                    // Drops any listener on the view itself, leaving taps to the clickable spans
                    // through LinkMovementMethod.
                    contentView.setOnClickListener(null)
                }
            }
        }
    }


    override fun convert(helper: DataBindBaseViewHolder, item: LikeMineListEntity) {
        // Runs data binding and child click registration first; the text set below replaces
        // whatever binding wrote to these views.
        super.convert(helper, item)
        if (item.itemType == 0) {
            val contentView = helper.getView<TextView>(R.id.tv_contentOfReply)
            val spannableString = SpannableStringBuilder(item.message)
            spannableText(spannableString, contentView, item)

            //改变颜色
            val postView = helper.getView<TextView>(R.id.tv_contentOfThread)
            val authorSpan = ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.accent))
            val spannableString2 = SpannableStringBuilder()
            //改变颜色
            spannableString2.append("${item.post_author}：")
            // Colors the author name together with the colon that follows it.
            spannableString2.setSpan(authorSpan, 0, spannableString2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Only "0" shows the liked post; any other value shows the not-found text instead.
            if (item.post_deleted == "0") {
                spannableString2.append(item.post)
            } else {
                spannableString2.append("当前回复不存在...")
                // The not-found text is ten characters long, so length - 10 colors exactly the
                // appended text.
                spannableString2.setSpan(ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.accent)), spannableString2.length - 10, spannableString2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            postView.text = spannableString2


            val subjectView = helper.getView<TextView>(R.id.tv_threadFrom)
            val threadFromSpan = ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.link))
            val spannableString3 = SpannableStringBuilder()
            spannableString3.append("原帖：")
            // Colors the three-character thread prefix with the link color.
            spannableString3.setSpan(threadFromSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (item.thread_deleted == "0") {
                spannableString3.append(item.title)
            } else {
                spannableString3.append("当前主帖不存在...")
                // Setting the same span object again moves it to 0..10 rather than adding a second
                // span.
                spannableString3.setSpan(threadFromSpan, 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            subjectView.text = spannableString3

        } else if (item.itemType == 1) {

            // Type 1 has no liked-post line, so only the message and thread title are set.
            val contentView = helper.getView<TextView>(R.id.tv_contentOfReply)
            val spannableString = SpannableStringBuilder(item.message)
            spannableText(spannableString, contentView, item)

            val subjectView = helper.getView<TextView>(R.id.tv_threadFrom)
            val threadFromSpan = ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.link))
            val spannableString3 = SpannableStringBuilder()
            spannableString3.append("原帖：")
            spannableString3.setSpan(threadFromSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (item.thread_deleted == "0") {
                spannableString3.append(item.title)
            } else {
                spannableString3.append("当前主帖不存在...")
                spannableString3.setSpan(threadFromSpan, 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            subjectView.text = spannableString3
        }
    }

    interface OnTextListener {
        fun onText(item: LikeMineListEntity)
    }
}
