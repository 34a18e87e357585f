/*
 * Renders "reply to my thread" list items whose message text is made tappable with spans rather
 * than a view click listener. For each bound item, convert passes the message to spannableText,
 * which waits until the TextView has laid out. Past three lines, the text is cut to a three-line
 * brief ending in an expand link. Otherwise, or once expanded, seePhotoText adds an image-count
 * link when the item has images. The finished spannable is cached on the item, so a rebind reuses
 * it without measuring again.
 */
package cn.dratero.forum.presentation.view.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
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

class ReplyMyThemeAdapter :
    BaseAdapter<ReplyMyEntity>(
        null,
        arrayOf(R.id.layoutTitle, R.id.tvJump, R.id.tvMessage)
    ) {

    /**
     * Called with the whole item when the message body (not the image or expand link) is tapped.
     */
    interface OnTextListener {
        fun onText(item: ReplyMyEntity)
    }

    var onTextListener: OnTextListener? = null

    /**
     * Called with the item's image list when the image-count link is tapped.
     */
    interface OnImagesListener {
        fun onImages(images: List<PostImage>?)
    }

    var onImagesListener: OnImagesListener? = null

    init {
        addItemType(0, R.layout.item_reply_my_theme)
    }

    /**
     * Builds the final message text: the body is linked to onTextListener and, when post_images is
     * non-null, a blue image-count label is linked to onImagesListener. isSetSpan is true when the
     * user expanded a brief, which keeps the full body; false appends the label in place of
     * trailing characters.
     */
    fun seePhotoText(
        builder: SpannableStringBuilder,
        view: TextView,
        item: ReplyMyEntity,
        isSetSpan: Boolean
    ) {
        // 替换显示内容，默认显示文本内容
        val sbs = SpannableStringBuilder(builder)
        var length = sbs.length
        item.post_images?.let { images ->
            // 添加查看图片文案
            val seeImage = StringBuilder().append("[查看图片(").append(images.size).append(")]")
            // Worked example: a 20-character body with 3 images gives a 9-character label, so when
            // not expanded the body keeps 11 characters and the label link spans 11 to 20. A body
            // shorter than the label is kept whole.
            if (!isSetSpan && length >= seeImage.length) {
                length = sbs.length - seeImage.length
                // 未展开时，删除末尾与查看图片文案等长的内容
                sbs.delete(length, sbs.length)
            }
            // 添加查看图片文案
            sbs.append(seeImage)
            // 跳转页面
            sbs.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onImagesListener?.onImages(images)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, length, sbs.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // 修改颜色
            sbs.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.blue800)), length, sbs.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // 文字点击事件
        sbs.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onTextListener?.onText(item)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        view.text = sbs
        // Cached so spannableText can reuse it on rebind without measuring again.
        item.spannableText = sbs
        view.setOnClickListener(null)
    }

    /**
     * Tags the view with its item so the posted layout callback can tell whether the recycled view
     * still shows the same item. Clickable spans need LinkMovementMethod to receive taps.
     */
    private fun spannableText(
        builder: SpannableStringBuilder,
        view: TextView,
        item: ReplyMyEntity
    ) {
        view.setTag(R.id.tvMessage, item)
        view.movementMethod = LinkMovementMethod.getInstance()
        // 已处理过的文本直接使用
        if (!item.spannableText.isNullOrBlank()) {
            view.text = item.spannableText
            return
        }

        view.text = builder
        // Posted so lineCount is measured after layout. It reads 0 before the view is laid out.
        view.post(Runnable {
            // The view may have been rebound to another item before this ran, so stale work is
            // dropped.
            if (view.getTag(R.id.tvMessage) !== item) {
                return@Runnable
            }
            // 少于3行直接填充文本
            if (view.lineCount > 3) {
                // 将文本按三行截取摘要
                val briefText = TextBriefHelper.getBriefText(view, 3)
                val sbs = SpannableStringBuilder(briefText)
                // 需要展开文案的开始位置
                val start: Int = briefText.length - 3

                // 摘要过短时不处理
                if (start < 0) {
                    return@Runnable
                }
                // 清除原来摘要尾部行数的字符串
                sbs.delete(start, sbs.length)
                // 替换为固定内容
                sbs.append("…展开")
                // 触发跳转对应帖子
                sbs.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onTextListener?.onText(item)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                }, 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                sbs.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Expanding rebuilds from the untruncated builder and replaces the cached
                        // brief.
                        seePhotoText(builder, view, item, true)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                }, start, sbs.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                sbs.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.blue800)), start,
                    sbs.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                view.text = sbs
                item.spannableText = sbs
                view.setOnClickListener(null)
            } else {
                seePhotoText(builder, view, item, false)
            }
        })
    }

    override fun convert(helper: DataBindBaseViewHolder, item: ReplyMyEntity) {
        super.convert(helper, item)

        // 替换消息文字内容
        helper.getView<TextView>(R.id.tvMessage).let {
            spannableText(SpannableStringBuilder(item.message), it, item)
        }

        // 原帖
        helper.getView<TextView>(R.id.tvTitle).let {
            // The "original post" prefix is colored first. The thread title follows only when
            // thread_deleted is exactly "0". Any other value, including null, shows the
            // missing-thread notice.
            it.text = SpannableStringBuilder().apply {
                append("原帖：")
                val highlightSpan: Any =
                    ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.colorPrimary))
                setSpan(
                    highlightSpan, 0, this.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                if (item.thread_deleted == "0") {
                    append(item.title)
                } else {
                    append("当前主帖不存在...")
                    setSpan(highlightSpan, 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }
}
