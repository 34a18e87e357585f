/*
 * Binds AtMineListEntity rows into two layouts: type 0 shows the message and parent thread title,
 * and type 1 also shows the post with an optional author prefix. The message goes through
 * spannableText. After layout, it either cuts the message to three lines with an expand link or
 * passes it to seePhotoText. seePhotoText appends an image-count link when the item has
 * post_images and caches the final text on the item. Tapping the body calls onTextListener with
 * the item, and tapping the image link calls onImagesListener with the image list. A cached
 * spannableText lets later binds skip all measuring.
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

import com.blankj.utilcode.util.Utils
import cn.dratero.forum.R
import cn.dratero.forum.data.entity.AtMineListEntity
import cn.dratero.forum.data.entity.PostImage

import app.image.TextBriefHelper

/**
 * These four child views are registered for item child clicks by BaseAdapter whenever the layout
 * contains them.
 */
class AtMineAdapter : BaseAdapter<AtMineListEntity>(null, arrayOf(R.id.tv_author, R.id.tv_contentOfThread, R.id.tv_contentOfReply, R.id.tv_reply)) {

    init {
        addItemType(0, R.layout.item_at_mine)
        addItemType(1, R.layout.item_at_mine_2)
    }

    var onTextListener: OnTextListener? = null
    /**
     * Gets the item's post_images list when the image-count link is tapped.
     */
    var onImagesListener: OnImagesListener? = null

    private fun spannableText(spannableString: SpannableStringBuilder, contentView: TextView, item: AtMineListEntity) {
        // Tags the view with its current item so the posted check can detect recycling before
        // applying spans.
        contentView.setTag(R.id.tv_contentOfReply, item)
        // A non-blank cached text, whether shortened, expanded or image-linked, is shown directly
        // without measuring again.
        if (item.spannableText.isNullOrBlank()) {
        } else {
            contentView.movementMethod = LinkMovementMethod.getInstance()
            contentView.text = item.spannableText
            return
        }
        contentView.movementMethod = LinkMovementMethod.getInstance()
        contentView.text = spannableString
        // lineCount is only valid after layout, hence the posted runnable.
        contentView.post {
            // Stops if the view was rebound to another item before the runnable ran.
            if (contentView.getTag(R.id.tv_contentOfReply) !== item) return@post
            // Text over three lines is cut down with an expand link; otherwise seePhotoText adds
            // the image link to the full message.
            if (contentView.lineCount > 3) {
                val text = TextBriefHelper.getBriefText(contentView, 3)
                val ssb = SpannableStringBuilder(text)
                // Example: a 60-character brief text gives s = 57; the body span covers 0..57 and
                // the expand marker 57..60.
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
                            // Expanding rebuilds from the full message with flag true, so the
                            // image link is appended after it without removing anything.
                            seePhotoText(spannableString, contentView, item, true)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }
                    }, s, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ssb.setSpan(ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.accent)), s, ssb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    contentView.text = ssb
                    item.spannableText = ssb
                    // Leaves taps to the clickable spans rather than a view-level listener.
                    contentView.setOnClickListener(null)
                }
            } else {
                // Short text still goes through seePhotoText with flag false, which caches it and
                // gives it click spans.
                seePhotoText(spannableString, contentView, item, false)
            }
        }
    }

    /**
     * Works on a copy of the given builder, so the caller's text is left unchanged. flag is true
     * when showing the full text after expanding and false when the text already fit in three
     * lines.
     */
    internal fun seePhotoText(spannableString: SpannableStringBuilder, contentView: TextView, item: AtMineListEntity, flag: Boolean) {
        val spannableString = SpannableStringBuilder(spannableString)
        // length marks where the body click span ends; it stays the full text length unless
        // trailing characters are replaced below.
        var length = spannableString.length
        item.post_images?.run {
            val sizeStr = StringBuilder()
            // 判断是否存在图片
            val size = this.size
            sizeStr.append("[查看图片($size)]")
            // With flag false and text at least as long as the label, the last label-length
            // characters are replaced. A 20-character message with three images has a
            // nine-character label, giving body span 0..11 and image span 11..20. With flag true,
            // the label follows all 20 characters, giving 0..20 and 20..29.
            if (!flag && length >= sizeStr.length) {
                length = spannableString.length - sizeStr.length
                spannableString.delete(length, spannableString.length)
            }

            spannableString.append(sizeStr)
            // 点击处理
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // this@run is the post_images list, not the ClickableSpan.
                    onImagesListener?.onImages(this@run)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, length, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.accent)), length, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Without images, length is the whole text, so every character opens the item.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onTextListener?.onText(item)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)


        contentView.text = spannableString
        // Caching makes later binds of this item show this text directly.
        item.spannableText = spannableString
        contentView.setOnClickListener(null)
    }

    override fun convert(helper: DataBindBaseViewHolder, item: AtMineListEntity) {
        // Data binding runs first; the text views set below override what binding wrote.
        super.convert(helper, item)
        if (item.itemType == 0) {
            /*****************************************
             * 自定义文本显示
             *****************************************/
            val contentView = helper.getView<TextView>(R.id.tv_contentOfReply)
            val spannableString = SpannableStringBuilder(item.message)
            spannableText(spannableString, contentView, item)

            //改变颜色
            val threadContentView = helper.getView<TextView>(R.id.tv_threadFrom)
            val threadFromSpan = ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.link))
            val threadFromSpannableString = SpannableStringBuilder()
            //改变颜色
            threadFromSpannableString.append("原帖：")
            threadFromSpannableString.setSpan(threadFromSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            if (item.thread_deleted == "0") {
                threadFromSpannableString.append(item.title)
            } else {
                threadFromSpannableString.append("当前主帖不存在...")
                // Reusing threadFromSpan moves the existing span to 0..10 rather than adding a
                // second one.
                threadFromSpannableString.setSpan(threadFromSpan, 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            threadContentView.text = threadFromSpannableString
        } else if (item.itemType == 1) {
            /*****************************************
             * 自定义文本显示
             *****************************************/
            val contentView = helper.getView<TextView>(R.id.tv_contentOfReply)
            val spannableString = SpannableStringBuilder(item.message)
            spannableText(spannableString, contentView, item)

            //改变颜色
            val postView = helper.getView<TextView>(R.id.tv_contentOfThread)
            val spannableString2 = SpannableStringBuilder()

            //改变颜色
            if (!TextUtils.isEmpty(item.post_author)) {
                val authorSpan = ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.accent))
                spannableString2.append("${item.post_author}：")
                spannableString2.setSpan(authorSpan, 0, spannableString2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (item.post_deleted == "0") {   //判断回复是否被删除
                spannableString2.append(item.post)
            } else {
                // Starting the span at the recorded offset colors exactly the not-found text,
                // whether or not an author prefix comes before it.
                val placeholderStart = spannableString2.length
                spannableString2.append("当前回复不存在...")
                spannableString2.setSpan(ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.link)), placeholderStart, spannableString2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            postView.text = spannableString2
            //改变颜色
            val threadContentView = helper.getView<TextView>(R.id.tv_threadFrom)
            val threadFromSpan = ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.link))
            val threadFromSpannableString = SpannableStringBuilder()
            //改变颜色
            threadFromSpannableString.append("原帖：")
            threadFromSpannableString.setSpan(threadFromSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            if (item.thread_deleted == "0") {
                threadFromSpannableString.append(item.title)
            } else {
                threadFromSpannableString.append("当前主帖不存在...")
                threadFromSpannableString.setSpan(threadFromSpan, 0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            threadContentView.text = threadFromSpannableString
        }
    }

    interface OnTextListener {
        fun onText(item: AtMineListEntity)
    }

    interface OnImagesListener {
        fun onImages(postImages: List<PostImage>)
    }
}
