/*
 * Binds like-notification list items into one of two data-bound row layouts and shortens long
 * message text into a clickable three-line summary. convert fills the fields both view types
 * share, then hands the message to bindSpannableText. That method either reuses the styled text
 * cached on the entity, or shows the full text and lets expandCollapsedText collapse it after
 * layout. The collapsed and expanded forms are written back to entity.spannableText, so later
 * binds of the same entity skip measuring. Taps on the message reach the listener set through
 * setOnTextListener.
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
import app.databinding.ItemLikeType0Binding
import app.databinding.ItemLikeType1Binding
import app.image.TextBriefHelper
import cn.dratero.base.util.MyImageLoader
import cn.dratero.base.util.TimeUtils
import com.blankj.utilcode.util.Utils
import cn.dratero.forum.presentation.view.message.entity.NewLikeListEntity

class NewLikeAdapter : BaseDataAdapter<NewLikeListEntity>() {
    /**
     * Read at tap time by the spans built in expandCollapsedText, so a listener set after binding
     * still receives clicks; while it is null, taps on the message do nothing.
     */
    var textListener: OnTextClickListener? = null
        private set

    /**
     * convert casts holder.binding to ItemLikeType0Binding for view type 0 and to
     * ItemLikeType1Binding for view type 1, so the layout registered here for each type has to
     * inflate to that binding class.
     */
    init {
        addOnClickListener(R.id.layout_favorite)
        addOnClickListener(2131363270)
        addOnClickListener(R.id.fab)
        addViewType(0, R.layout.base_profile_header)
        addViewType(1, R.layout.base_my_profile)
    }

    override fun convert(holder: DataBindingViewHolder, position: Int, item: NewLikeListEntity) {
        // Type 0 rows also show the liked reply in tvPost; type 1 rows show only the message and
        // the original-thread line.
        if (item.getViewType() == 0) {
            val itemBinding: ItemLikeType0Binding =
                holder.binding as ItemLikeType0Binding
            loadAvatar(itemBinding.ivAvatar, item.avatar)
            // The new marker shows only when is_new is exactly the string "1"; null or any other
            // value hides it.
            itemBinding.newIndicator.setVisibility(if ("1" == item.is_new) View.VISIBLE else View.GONE)
            itemBinding.tvAuthor.setText(item.author)
            itemBinding.tvGroupTitle.setText(item.grouptitle)
            // Null or empty credits display as zero, e.g. null gives "积分: 0".
            val credit = if (TextUtils.isEmpty(
                    item.credits
                )
            ) "0" else item.credits
            itemBinding.tvCredits.setText("积分: $credit")
            itemBinding.tvMessage.setVisibility(if (TextUtils.isEmpty(item.message)) View.GONE else View.VISIBLE)
            itemBinding.tvTime.setText(TimeUtils.getTimeFormatText(item.display_time))
            itemBinding.layoutAlias.setVisibility(if (TextUtils.isEmpty(item.alias)) View.GONE else View.VISIBLE)
            itemBinding.tvAlias.setText(item.alias)
            // This builder is kept by reference: the posted collapse step compares the view's text
            // against it, and the expand tap shows it in full.
            val builder = SpannableStringBuilder(item.message)
            bindSpannableText(builder, itemBinding.tvMessage, holder, position, item)
            var builderComment = SpannableStringBuilder()
            // The author name and its full-width colon are coloured together; the span ends at the
            // current length and is exclusive, so text appended afterwards stays uncoloured.
            if (!TextUtils.isEmpty(item.post_author)) {
                val fc: ForegroundColorSpan =
                    ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.colorPrimaryDark))
                builderComment.append(item.post_author + "：")
                builderComment.setSpan(fc, 0, builderComment.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Only post_deleted equal to "0" shows the reply text; null or any other value shows
            // the placeholder "当前回复不存在..." ("the reply no longer exists").
            if ("0" == item.post_deleted) {
                builderComment.append(item.post)
            } else {
                builderComment.append("当前回复不存在...")
                // The start offset is the total length minus the placeholder's own length, so only
                // the placeholder is coloured, after any author prefix.
                builderComment.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.message_thread)),
                    builderComment.length - "当前回复不存在...".length,
                    builderComment.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            itemBinding.tvPost.setText(builderComment)
            // One span object colours the three-character "原帖：" label first. When the thread is
            // gone, the same span is set again over the whole text; setting a span that is already
            // attached moves it, so the label and the placeholder share one coloured range.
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
            val itemBinding: ItemLikeType1Binding =
                holder.binding as ItemLikeType1Binding
            loadAvatar(itemBinding.ivAvatar, item.avatar)
            itemBinding.newIndicator.setVisibility(if ("1" == item.is_new) View.VISIBLE else View.GONE)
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

    /**
     * A null or empty URL falls back to the bundled default avatar instead of calling the image
     * loader.
     */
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
        entity: NewLikeListEntity
    ) {
        // A null or blank cache means the entity has not been collapsed or expanded yet. Messages
        // of three lines or fewer are never cached, so they take this branch and are measured
        // again on every bind.
        if (entity.spannableText.isNullOrBlank()) {
            // LinkMovementMethod routes taps to the ClickableSpans added later; without it the
            // summary and 展开 links would not respond.
            view.setMovementMethod(LinkMovementMethod.getInstance())
            view.setText(builder)
            // The line count is known only after layout, so the collapse runs in a posted
            // runnable. The text comparison skips it when the view has meanwhile been given
            // different text, such as after being bound to another item.
            view.post(
                Runnable {
                    if (TextUtils.equals(view.text.toString(), builder.toString()))
                    expandCollapsedText(
                        view,
                        entity,
                        this,
                        holder,
                        position,
                        builder
                    )
                })
        } else {
            view.setMovementMethod(LinkMovementMethod.getInstance())
            view.setText(entity.spannableText)
        }
    }

    /**
     * Replaces any earlier listener; passing null turns off message taps.
     */
    fun setOnTextListener(listener: OnTextClickListener?) {
        textListener = listener
    }

    interface OnTextClickListener {
        /**
         * Receives the holder, position and entity captured when the spans were built.
         */
        fun onTextClick(holder: DataBindingViewHolder?, position: Int, item: NewLikeListEntity?)
    }

    companion object {
        fun expandCollapsedText(
            textView: TextView,
            entity: NewLikeListEntity,
            adapter: NewLikeAdapter,
            holder: DataBindingViewHolder,
            position: Int,
            ssb: SpannableStringBuilder
        ) {
            // 超过 3 行时截断为摘要并追加“…展开”链接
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
                                // Expanding turns the whole original message into one text link
                                // and caches it, so the next bind shows the full text without
                                // collapsing again.
                                ssb.setSpan(
                                    object : ClickableSpan() {
                                        override fun onClick(widget: View) {
                                            if (adapter.textListener != null) {
                                                adapter.textListener!!.onTextClick(holder, position, entity)
                                            }
                                        }

                                        override fun updateDrawState(ds: TextPaint) {
                                            ds.isUnderlineText = false
                                        }
                                    },
                                    0,
                                    ssb.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                textView.setText(ssb)
                                entity.spannableText = ssb
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.isUnderlineText = false
                            }
                        }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Colours only the "…展开" link range, leaving the summary in the view's normal
                    // colour.
                    builder.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.colorPrimaryDark)),
                        start,
                        builder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    textView.setText(builder)
                    // Caching the collapsed form sends later binds down the cached branch of
                    // bindSpannableText until the user taps 展开.
                    entity.spannableText = builder
                    // Clears any click listener on the TextView itself, leaving taps on the
                    // message to the spans.
                    textView.setOnClickListener(null)
                }
            }
        }
    }
}
