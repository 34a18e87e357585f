/*
 * Binds reply-to-me notification items into two data-bound row layouts, collapsing long messages
 * to three lines and adding a link that opens the post's images. convert fills the shared fields
 * and passes the message to bindSpannableText, which reuses entity.spannableText when it is set or
 * measures the text after layout through expandCollapsedText. That step either collapses the text
 * behind an expand link or goes straight to appendImagesLink; tapping expand later also ends in
 * appendImagesLink. Both final forms are cached on the entity, and taps are reported through the
 * image and text listeners stored on the adapter.
 */
package app.message.adapter

import app.ui.adapter.BaseDataAdapter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.R
import app.databinding.ItemReplyMyType0Binding
import app.databinding.ItemReplyMyType1Binding
import app.image.TextBriefHelper
import cn.dratero.base.util.MyImageLoader
import cn.dratero.base.util.TimeUtils
import com.blankj.utilcode.util.Utils
import cn.dratero.forum.presentation.view.message.entity.MessagePostImage
import cn.dratero.forum.presentation.view.message.entity.NewReplyMyListEntity

class NewReplyMyAdapter :
    BaseDataAdapter<NewReplyMyListEntity>(R.layout.mine_fragment_binding_base) {
    /**
     * Read when the image link is tapped, not when it is built; while it is null the link does
     * nothing.
     */
    var imagesListener: OnImagesClickListener? = null
        private set
    /**
     * Read at tap time by every text link this adapter builds, including the ones created in the
     * companion.
     */
    var textListener: OnTextClickListener? = null
        private set

    /**
     * convert casts holder.binding by view type 0 or 1, so each layout registered here has to
     * inflate to the matching ItemReplyMyType binding class.
     */
    init {
        addOnClickListener(R.id.layout_favorite)
        addOnClickListener(R.id.img_private_message)
        addOnClickListener(R.id.fab)
        addOnClickListener(R.id.ry_my_thread)
        addOnClickListener(R.id.avatar)
        addViewType(0, R.layout.reply_my_type_0)
        addViewType(1, R.layout.mine_fragment_binding_base)
    }

    override fun convert(holder: DataBindingViewHolder, position: Int, item: NewReplyMyListEntity) {
        if (item.getViewType() == 0) {
            val itemBinding: ItemReplyMyType0Binding =
                holder.binding as ItemReplyMyType0Binding
            loadAvatar(itemBinding.ivAvatar, item.avatar)
            itemBinding.newIndicator.setVisibility(if ("1" == item.is_new) View.VISIBLE else View.GONE)
            // The reply control is hidden when the thread is deleted or the item is flagged
            // is_comment_sys, each checked against the exact string "1".
            itemBinding.tvReply.setVisibility(if ("1" == item.thread_deleted || "1" == item.is_comment_sys) View.GONE else View.VISIBLE)
            itemBinding.tvAuthor.setText(item.author)
            itemBinding.tvGroupTitle.setText(item.grouptitle)
            // Null or empty credits display as zero.
            val credit = if (TextUtils.isEmpty(
                    item.credits
                )
            ) "0" else item.credits
            itemBinding.tvCredits.setText("积分: $credit")
            itemBinding.tvMessage.setVisibility(if (TextUtils.isEmpty(item.message)) View.GONE else View.VISIBLE)
            itemBinding.tvTime.setText(TimeUtils.getTimeFormatText(item.display_time))
            itemBinding.layoutAlias.setVisibility(if (TextUtils.isEmpty(item.alias)) View.GONE else View.VISIBLE)
            itemBinding.tvAlias.setText(item.alias)
            val builder = SpannableStringBuilder(item.message)
            bindSpannableText(builder, itemBinding.tvMessage, holder, position, item)
            var builderComment = SpannableStringBuilder()
            // The author prefix is coloured up to its own end; the exclusive span leaves the
            // appended reply text uncoloured.
            if (!TextUtils.isEmpty(item.post_author)) {
                val fc: ForegroundColorSpan =
                    ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.colorPrimaryDark))
                builderComment.append(item.post_author + "：")
                builderComment.setSpan(fc, 0, builderComment.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Only "0" counts as not deleted; null or any other value shows the placeholder.
            if ("0" == item.post_deleted) {
                builderComment.append(item.post)
            } else {
                builderComment.append("当前回复不存在...")
                // 10 is the length of "当前回复不存在..." (seven characters plus three dots), so the span
                // covers just the placeholder after any author prefix; changing the placeholder
                // text means changing this number.
                builderComment.setSpan(ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.message_thread)), builderComment.length - 10, builderComment.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            itemBinding.tvPost.setText(builderComment)
            // Setting this same span again in the deleted-thread case moves it from the
            // three-character label to the whole line.
            val fc: ForegroundColorSpan =
                ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.message_thread))
            builderComment = SpannableStringBuilder()
            builderComment.append("原帖：")
            builderComment.setSpan(fc, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if ("0" == item.thread_deleted) {
                builderComment.append(item.title)
            } else {
                builderComment.append("当前主帖不存在...")
                builderComment.setSpan(fc, 0, builderComment.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            itemBinding.tvThread.setText(builderComment)
        } else if (item.getViewType() == 1) {
            // Type 1 rows carry the same fields as type 0 except the replied-to post line.
            val itemBinding: ItemReplyMyType1Binding =
                holder.binding as ItemReplyMyType1Binding
            loadAvatar(itemBinding.ivAvatar, item.avatar)
            itemBinding.newIndicator.setVisibility(if ("1" == item.is_new) View.VISIBLE else View.GONE)
            itemBinding.tvReply.setVisibility(if ("1" == item.thread_deleted || "1" == item.is_comment_sys) View.GONE else View.VISIBLE)
            itemBinding.tvAuthor.setText(item.author)
            itemBinding.tvGroupTitle.setText(item.grouptitle)
            val credit = if (TextUtils.isEmpty(
                    item.credits
                )
            ) "0" else item.credits
            itemBinding.tvCredits.setText("积分: $credit")
            itemBinding.tvMessage.setVisibility(if (TextUtils.isEmpty(item.message)) View.GONE else View.VISIBLE)
            itemBinding.tvTime.setText(TimeUtils.getTimeFormatText(item.display_time))
            itemBinding.layoutAlias.setVisibility(if (TextUtils.isEmpty(item.alias)) View.GONE else View.VISIBLE)
            itemBinding.tvAlias.setText(item.alias)
            val builder = SpannableStringBuilder(item.message)
            bindSpannableText(builder, itemBinding.tvMessage, holder, position, item)
            val fc: ForegroundColorSpan =
                ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.message_thread))
            val builderComment = SpannableStringBuilder()
            builderComment.append("原帖：")
            builderComment.setSpan(fc, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if ("0" == item.thread_deleted) {
                builderComment.append(item.title)
            } else {
                builderComment.append("当前主帖不存在...")
                builderComment.setSpan(fc, 0, builderComment.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            itemBinding.tvThread.setText(builderComment)
        }
    }

    private fun loadAvatar(view: ImageView, avatar: String?) {
        if (!TextUtils.isEmpty(avatar)) {
            MyImageLoader.loadCircleAvatar(view, avatar)
        } else {
            view.setImageDrawable(ContextCompat.getDrawable(Utils.getApp(), R.drawable.defaultavatar))
        }
    }

    private fun bindSpannableText(
        builder: SpannableStringBuilder,
        view: TextView,
        holder: DataBindingViewHolder,
        position: Int,
        entity: NewReplyMyListEntity
    ) {
        // A null or blank cache means neither the collapsed nor the image-linked form has been
        // stored yet.
        if (entity.spannableText.isNullOrBlank()) {
            // Needed for the ClickableSpans added after layout to receive taps.
            view.setMovementMethod(LinkMovementMethod.getInstance())
            view.setText(builder)
            // Line count exists only after layout, hence the posted runnable; it does nothing if
            // the view shows other text by then, such as after being rebound to another item.
            view.post(
                Runnable {
                    if (TextUtils.equals(view.text.toString(), builder.toString()))
                    expandCollapsedText(
                        view,
                        entity,
                        this,
                        builder,
                        holder,
                        position
                    )
                })
        } else {
            view.setMovementMethod(LinkMovementMethod.getInstance())
            view.setText(entity.spannableText)
        }
    }

    /**
     * Builds the final text on a copy of builder. With findLastIndex false, the image label
     * overwrites the same number of trailing characters and the length stays the same; with true,
     * it is appended after the whole message. Example: a 40-character message with 2 images gets
     * the 9-character "[查看图片(2)]"; false gives start 31 and length 40, true gives start 40 and
     * length 49.
     */
    private fun appendImagesLink(
        builder: SpannableStringBuilder,
        view: TextView,
        holder: DataBindingViewHolder,
        position: Int,
        entity: NewReplyMyListEntity,
        findLastIndex: Boolean
    ) {
        val builderLink: SpannableStringBuilder = SpannableStringBuilder(builder)
        var start: Int = builderLink.length
        val images: List<MessagePostImage?>? = entity.post_images
        // With null images no label is added and start stays at the full length, so the whole
        // message becomes the text link; an empty list still gets a label with count 0.
        if (images != null) {
            val totalImage: Int = images.size
            val strImages: String = "[查看图片(" + totalImage + ")]"
            // 用图片链接替换消息末尾同样长度的文字
            if (!findLastIndex && start >= strImages.length) {
                start = builderLink.length - strImages.length
                builderLink.delete(
                    start,
                    builderLink.length
                )
            }
            // When the message is shorter than the label, nothing is removed and the label is
            // simply appended.
            builderLink.append(strImages)
            builderLink.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (imagesListener != null) {
                            imagesListener!!.onImages(images)
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                }, start, builderLink.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builderLink.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.colorPrimaryDark)),
                start,
                builderLink.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The text link spans from 0 to start, that is, everything before the image label.
        builderLink.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (textListener != null) {
                        textListener!!.onTextClick(holder, position, entity)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.setText(builderLink)
        // Caching this final form makes later binds show it directly instead of measuring again.
        entity.spannableText = builderLink
        view.setOnClickListener(null)
    }

    /**
     * Replaces any earlier images listener; null disables the image link.
     */
    fun setOnImagesListener(listener: OnImagesClickListener?) {
        imagesListener = listener
    }

    /**
     * Replaces any earlier text listener; null disables message taps.
     */
    fun setOnTextListener(listener: OnTextClickListener?) {
        textListener = listener
    }

    interface OnImagesClickListener {
        /**
         * Receives the same list the label's count was taken from, which may hold null entries.
         */
        fun onImages(images: List<MessagePostImage?>?)
    }

    interface OnTextClickListener {
        fun onTextClick(holder: DataBindingViewHolder?, position: Int, item: NewReplyMyListEntity?)
    }

    companion object {
        fun expandCollapsedText(
            textView: TextView,
            entity: NewReplyMyListEntity,
            adapter: NewReplyMyAdapter,
            ssb: SpannableStringBuilder,
            holder: DataBindingViewHolder,
            position: Int
        ) {
            // 超过 3 行时截断为摘要并追加“…展开”链接，否则直接追加图片链接
            if (textView.getLineCount() > 3) {
                val text: String = TextBriefHelper.getBriefText(
                    textView,
                    3
                )
                val builder: SpannableStringBuilder = SpannableStringBuilder(text)
                val start: Int = text.length - 3
                if (builder.length > start) {
                    val end = builder.length
                    builder.delete(start, end)
                    builder.append("…展开")
                    builder.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                if (adapter.textListener != null) {
                                    adapter.textListener!!.onTextClick(holder, position, entity)
                                }
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.isUnderlineText = false
                            }
                        }, 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                // The expand tap uses findLastIndex true, so the full message is
                                // kept and the image label follows it; the companion can call this
                                // private method because it belongs to the same class.
                                adapter.appendImagesLink(ssb, textView, holder, position, entity, true)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.isUnderlineText = false
                            }
                        }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    builder.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.colorPrimaryDark)),
                        start,
                        builder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    textView.setText(builder)
                    // Caches the collapsed form so rebinding keeps it until expand replaces it
                    // with the image-linked text.
                    entity.spannableText = builder
                    textView.setOnClickListener(null)
                }
            } else {
                // Messages of three lines or fewer are not collapsed; findLastIndex false lays the
                // image label over the message's last characters.
                adapter.appendImagesLink(ssb, textView, holder, position, entity, false)
            }
        }
    }
}
