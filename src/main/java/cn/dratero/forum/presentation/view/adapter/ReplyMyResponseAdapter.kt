/*
 * Binds "replies to me" rows with three lines of text: the reply body, a source line of author and
 * post, and the original thread. The body is built once per entity and cached in its
 * spannableText. On first bind the view is measured after layout. Text over three lines is cut to
 * a brief ending in an expand link, and shorter text gets a clickable image-count label. Body taps
 * go to onTextListener and image-label taps to onImagesListener; a null listener makes the tap do
 * nothing.
 */
package cn.dratero.forum.presentation.view.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.dratero.android.R
import com.blankj.utilcode.util.Utils
import cn.dratero.forum.data.entity.PostImage
import cn.dratero.forum.data.entity.ReplyMyEntity

import app.image.TextBriefHelper

/**
 * 回复我的
 */
class ReplyMyResponseAdapter : BaseAdapter<ReplyMyEntity>(null, arrayOf(R.id.tv_reply, R.id.ivAvatar, R.id.tvReply, R.id.tvFrom)) {

    var onTextListener: OnTextListener? = null
    var onImagesListener: OnImagesListener? = null


    init {
        addItemType(0, R.layout.item_reply_my_response)
    }

    /**
     * 追加查看图片链接并设置点击响应
     */
    fun seePhotoText(stringBuilder: SpannableStringBuilder, tvReply: TextView, msgBean: ReplyMyEntity, isVisible: Boolean) {
        // Works on a copy, so the full message held by the caller stays intact for later expand
        // taps.
        val spannableText = SpannableStringBuilder(stringBuilder)
        var msgTextLength = spannableText.length
        var imagesLenth = 0
        val list = msgBean.post_images
        // Without post_images no label is added, and the text span below covers the whole message.
        if (null != list) {
            imagesLenth = list.size
            val addText = StringBuilder().append("[查看图片(")
                    .append(imagesLenth)
                    .append(")]")
                    .toString()
            if (!isVisible) {
                // With isVisible false, the last label-length characters of the message are
                // deleted before the label goes on. For three images the label "[查看图片(3)]" has 9
                // characters, so a 20-character message keeps 11 and ends at 20 again. The expand
                // path passes true and keeps the whole message.
                if (msgTextLength >= addText.length) {
                    msgTextLength = spannableText.length - addText.length
                    spannableText.delete(msgTextLength, spannableText.length)
                }
            }
            spannableText.append(addText)
            spannableText.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (onImagesListener != null) {
                        onImagesListener!!.onImages(list)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, msgTextLength, spannableText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableText.setSpan(ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.text_highlight)), msgTextLength, spannableText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Covers everything before the label and forwards the entity to onTextListener.
        spannableText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (onTextListener != null) {
                    onTextListener!!.onText(msgBean)
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 0, msgTextLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvReply.text = spannableText
        // Caching here makes later binds of the same entity skip measurement and reuse this text.
        msgBean.spannableText = spannableText
        tvReply.setOnClickListener(null)
    }

    /**
     * 回复多的字符 折叠展开功能
     */
    private fun spannableText(stringBuilder: SpannableStringBuilder, tvReply: TextView, msgBean: ReplyMyEntity) {
        // The tag records which entity the view shows. The posted check compares identity, so a
        // recycled view now bound to another entity ignores this measurement.
        tvReply.setTag(R.id.tvReply, msgBean)
        if (msgBean.spannableText.isNullOrBlank()) {
            tvReply.movementMethod = LinkMovementMethod.getInstance()
            tvReply.text = stringBuilder
            // Posting defers the check until after layout, when lineCount reflects the full
            // message.
            tvReply.post(object : Runnable {
                override fun run() {
                    if (tvReply.getTag(R.id.tvReply) !== msgBean) return
                    val lineCount = tvReply.lineCount
                    if (lineCount > 3) {
                        val brief = TextBriefHelper.getBriefText(tvReply, 3)
                        val spannableText = SpannableStringBuilder(brief)
                        val delLen = "…展开"
                        val commentLength = spannableText.length
                        val clearTextLength = commentLength - delLen.length
                        // The last three characters of the three-line brief are replaced by "…展开".
                        // A 60-character brief keeps 57 and ends at 60 again.
                        if (commentLength > clearTextLength) {
                            spannableText.delete(clearTextLength, commentLength)
                            spannableText.append("…展开")
                            spannableText.setSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    if (onTextListener != null) {
                                        onTextListener!!.onText(msgBean)
                                    }
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    ds.isUnderlineText = false
                                }
                            }, 0, clearTextLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            // Tapping "…展开" rebuilds from the full message with the image label
                            // appended, and caches that expanded text.
                            spannableText.setSpan(object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    seePhotoText(stringBuilder, tvReply, msgBean, true)
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    ds.isUnderlineText = false
                                }
                            }, clearTextLength, spannableText.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            spannableText.setSpan(ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.text_highlight)), clearTextLength, spannableText.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            tvReply.text = spannableText
                            msgBean.spannableText = spannableText
                            tvReply.setOnClickListener(null)
                        }
                    } else {
                        // At three lines or fewer, seePhotoText runs with isVisible false,
                        // trimming the message tail to make room for the label.
                        seePhotoText(stringBuilder, tvReply, msgBean, false)
                    }
                }
            })
        } else {
            // Cached text, brief or expanded, is shown as is.
            tvReply.movementMethod = LinkMovementMethod.getInstance()
            tvReply.text = msgBean.spannableText
        }
    }

    override fun convert(helper: DataBindBaseViewHolder, item: ReplyMyEntity) {
        super.convert(helper, item)
        //回复
        val tvReply = helper.getView<TextView>(R.id.tvReply)
        val slpReply = SpannableStringBuilder(item.message)
        spannableText(slpReply, tvReply, item)
        //来源
        val tvFrom = helper.getView<TextView>(R.id.tvFrom)
        val stringBuilder = SpannableStringBuilder()
        if (!TextUtils.isEmpty(item.post_author)) {
            val textColorSpan = ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.text_highlight))
            // The author name and the full-width colon are coloured as one span.
            stringBuilder.append(item.post_author.toString() + "：")
            stringBuilder.setSpan(textColorSpan, 0, stringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // A post_deleted of "0" shows the post; any other value shows a placeholder.
        if ("0" == item.post_deleted) {
            stringBuilder.append(item.post)
        } else {
            stringBuilder.append("当前回复不存在...")
            // The placeholder has exactly 10 characters, so length - 10 colours just the
            // placeholder, even after an author prefix.
            stringBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.colorAccentLight)), stringBuilder.length - 10, stringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tvFrom.text = stringBuilder

        //原帖
        val tvOriginalPost = helper.getView<TextView>(R.id.tvOriginalPost)
        val textColorSpan = ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.colorAccentLight))
        val stringBuilder2 = SpannableStringBuilder()
        stringBuilder2.append("原帖：")
        // Range 0..3 covers the three-character "原帖：" prefix.
        stringBuilder2.setSpan(textColorSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if ("0" == item.thread_deleted) {
            stringBuilder2.append(item.title)
        } else {
            stringBuilder2.append("当前主帖不存在...")
            // Reusing textColorSpan moves the existing span to 0..10 instead of adding another.
            // The prefix and the first seven placeholder characters are coloured, and the trailing
            // dots are not.
            stringBuilder2.setSpan(textColorSpan, 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        tvOriginalPost.text = stringBuilder2
    }

    /**
     * 点击查看图片响应
     */
    interface OnImagesListener {
        /**
         * Receives the entity's post_images list when its image label is tapped.
         */
        fun onImages(images: List<PostImage?>?)
    }

    /**
     * 点击响应
     */
    interface OnTextListener {
        /**
         * Receives the row's entity when its body text is tapped.
         */
        fun onText(item: ReplyMyEntity?)
    }
}
