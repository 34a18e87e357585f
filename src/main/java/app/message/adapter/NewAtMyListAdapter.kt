/*
 * Binds NewAtMyListEntity rows into one of two data-binding layouts, chosen by item.viewType 0 or
 * 1. Each row gets an avatar, badges, author details, credits, time, alias and an original-thread
 * header. The message text goes through bindMessageText, which either reuses the styled text
 * cached in item.spannableText or shows the raw message and, once laid out, passes it to
 * expandLongText. That step folds text longer than three lines behind a "展开" link, or else calls
 * appendImagesLink to add an image-count link; expanding also ends in appendImagesLink. The
 * finished text is stored on the item, and taps on its spans go to onTextListener or
 * onImagesListener.
 */
package app.message.adapter

import app.ui.adapter.BaseDataAdapter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.databinding.ItemDetailBindingBase
import app.databinding.UserProfileBindingBase2
import app.image.TextBriefHelper
import app.util.StringUtils
import cn.dratero.android.R
import cn.dratero.base.util.MyImageLoader
import cn.dratero.base.util.TimeUtils
import com.blankj.utilcode.util.Utils
import cn.dratero.forum.presentation.view.message.entity.MessagePostImage
import cn.dratero.forum.presentation.view.message.entity.NewAtMyListEntity

class NewAtMyListAdapter : BaseDataAdapter<NewAtMyListEntity>() {

    /**
     * Called from the clickable spans over the message body, not from a row-level click, with the
     * holder and position captured when the text was built.
     */
    interface OnItemClickListener {
        fun onItemClick(holder: DataBindingViewHolder, position: Int, item: NewAtMyListEntity)
    }

    /**
     * Receives the item's post_images list when the "[查看图片(n)]" link is tapped.
     */
    interface OnImagesListener {
        fun onImages(images: List<MessagePostImage>?)
    }

    var onTextListener: OnItemClickListener? = null

    var onImagesListener: OnImagesListener? = null

    /**
     * These ids must match the views in both layouts. convert handles only view types 0 and 1,
     * so any other type binds nothing.
     */
    init {
        addOnClickListener(R.id.ll_home_collection)
        addOnClickListener(R.id.image_home_forum)
        addOnClickListener(R.id.image_grid_view)
        addOnClickListener(R.id.image_self_grid)
        // The numbers 0 and 1 here are the same values convert compares against item.viewType.
        addViewType(0, R.layout.item_detail)
        addViewType(1, R.layout.user_profile)
    }


    override fun convert(holder: DataBindingViewHolder, position: Int, item: NewAtMyListEntity) {
        // Both branches fill the shared fields the same way; only the type-0 layout also shows the
        // replied post line in tvPost.
        if (item.viewType == 0) {
            val detailBinding = holder.binding as ItemDetailBindingBase
            loadAvatar(detailBinding.ivAvatar, item.avatar)
            // The "new" badge shows only for the exact string "1", so a null or any other value
            // hides it.
            detailBinding.ivNew.visibility = if ("1" == item.is_new) View.VISIBLE else View.GONE
            // Replying is offered only while the thread still exists, marked by thread_deleted
            // being the exact string "0".
            detailBinding.tvReply.visibility = if ("0" == item.thread_deleted) View.VISIBLE else View.GONE
            detailBinding.tvAuthor.text = item.author
            detailBinding.tvGroupTitle.text = item.grouptitle
            // A null or empty credits string is shown as "0" rather than left blank.
            val credits: String =
                if (item.credits == null || item.credits.isEmpty()) "0" else item.credits
            detailBinding.tvCredits.text = "积分: $credits"

            detailBinding.tvMessage.visibility =
                if (TextUtils.isEmpty(item.message)) View.GONE else View.VISIBLE
            detailBinding.tvTime.text = TimeUtils.getTimeFormatText(item.display_time)

            detailBinding.llAlias.visibility =
                if (TextUtils.isEmpty(item.alias)) View.GONE else View.VISIBLE
            detailBinding.tvAlias.text = item.alias
            val ssb = SpannableStringBuilder(item.message)
            bindMessageText(ssb, detailBinding.tvMessage, holder, position, item)

            val ssb3 = SpannableStringBuilder()
            if (!TextUtils.isEmpty(item.post_author)) {
                val span = ForegroundColorSpan(
                    ContextCompat.getColor(
                        Utils.getApp(),
                        R.color.colorOrange
                    )
                )
                // The orange span covers the author plus the full-width colon, e.g. "Tom" gives
                // "Tom：", so the span is 0..4.
                ssb3.append("${item.post_author}：")
                ssb3.setSpan(span, 0, ssb3.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if ("0" == item.post_deleted) {
                ssb3.append(item.post)
            } else {
                // Taking the start here keeps the blue colour on the placeholder only, leaving the
                // author prefix orange.
                val placeholderStart = ssb3.length
                ssb3.append("当前回复不存在...")
                ssb3.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.blue_confirm)),
                    placeholderStart, ssb3.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            detailBinding.tvPost.text = ssb3

            val span = ForegroundColorSpan(
                ContextCompat.getColor(
                    Utils.getApp(),
                    R.color.blue_confirm
                )
            )
            val af = SpannableStringBuilder()
            af.append("原帖：")
            // Range 0..3 is exactly the three characters of "原帖：".
            af.setSpan(span, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if ("0" == item.thread_deleted) {
                af.append(item.title)
            } else {
                af.append("当前主帖不存在...")
                // Setting the same span object again moves it to the new range, so the whole
                // header, prefix and placeholder, turns blue.
                af.setSpan(span, 0, af.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            detailBinding.tvTitle.text = af
        } else if (item.viewType == 1) {
            val binding = holder.binding as UserProfileBindingBase2

            loadAvatar(binding.ivAvatar, item.avatar)
            binding.ivNew.visibility = if ("1" == item.is_new) View.VISIBLE else View.GONE
            binding.tvReply.visibility = if ("0" == item.thread_deleted) View.VISIBLE else View.GONE

            binding.tvAuthor.text = item.author
            binding.tvGroupTitle.text = item.grouptitle
            val credits: String =
                if (item.credits == null || item.credits.isEmpty()) "0" else item.credits
            binding.tvCredits.text = "积分: $credits"

            binding.tvMessage.visibility =
                if (TextUtils.isEmpty(item.message)) View.GONE else View.VISIBLE
            binding.tvTime.text = TimeUtils.getTimeFormatText(item.display_time)

            binding.llAlias.visibility =
                if (TextUtils.isEmpty(item.alias)) View.GONE else View.VISIBLE
            binding.tvAlias.text = item.alias
            val ssb = SpannableStringBuilder(item.message)
            bindMessageText(ssb, binding.tvMessage, holder, position, item)

            val span = ForegroundColorSpan(
                ContextCompat.getColor(
                    Utils.getApp(),
                    R.color.blue_confirm
                )
            )
            val af = SpannableStringBuilder()
            af.append("原帖：")
            af.setSpan(span, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if ("0" == item.thread_deleted) {
                af.append(item.title)
            } else {
                af.append("当前主帖不存在...")
                af.setSpan(span, 0, af.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.tvTitle.text = af
        }
    }

    /**
     * A non-empty url is loaded as a circular avatar; null or empty falls back to the bundled
     * avatar_30 drawable, so a recycled view never keeps the previous row's picture.
     */
    private fun loadAvatar(image: ImageView, url: String?) {
        if (!TextUtils.isEmpty(url)) {
            MyImageLoader.loadCircleAvatar(image, url)
        } else {
            image.setImageDrawable(ContextCompat.getDrawable(Utils.getApp(), R.drawable.avatar_30))
        }
    }

    private fun bindMessageText(
        ssb: SpannableStringBuilder,
        view: TextView,
        holder: DataBindingViewHolder,
        position: Int,
        item: NewAtMyListEntity
    ) {
        // A cached non-blank result from an earlier bind is reused as is, which also keeps an
        // expanded message expanded when the row is bound again.
        val spanned = item.spannableText
        // LinkMovementMethod is needed for the ClickableSpans added later to receive taps.
        view.movementMethod = LinkMovementMethod.getInstance()
        if (spanned != null && !StringUtils.isBlank(spanned)) {
            view.text = item.spannableText
        } else {
            view.text = ssb
            // 需等待布局完成后才能取得行数
            view.post {
                // The view may have been recycled for another row before this runs; the text check
                // skips the work unless it still shows this message.
                if (TextUtils.equals(view.text.toString(), ssb.toString()))
                    expandLongText(view, item, this, ssb, holder, position)
            }
        }
    }

    private fun appendImagesLink(
        ssb: SpannableStringBuilder,
        view: TextView,
        holder: DataBindingViewHolder,
        position: Int,
        item: NewAtMyListEntity,
        isExpand: Boolean
    ) {
        // Works on a copy so the caller's ssb, which the expand span reuses, is left untouched.
        val ssb2 = SpannableStringBuilder(ssb)
        var startIndex = ssb2.length

        val images = item.post_images
        if (null != images) {
            // The label length depends on the digit count, e.g. 2 images give "[查看图片(2)]", nine
            // characters.
            val images_number = images.size

            val sfgy = StringBuilder()
            sfgy.append("[查看图片(")
            sfgy.append(images_number)
            sfgy.append(")]")

            // In the folded case the label replaces the tail instead of lengthening the text: a
            // 20-character message with that nine-character label keeps 0..11 and ends at length
            // 20. When expanded, or when the text is shorter than the label, it is simply
            // appended.
            if (!isExpand && startIndex >= sfgy.length) {
                startIndex = ssb2.length - sfgy.length
                ssb2.delete(startIndex, ssb2.length)
            }
            ssb2.append(sfgy)

            val spana = object : ClickableSpan() {

                override fun onClick(widget: View) {
                    onImagesListener?.onImages(images)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            // The image link runs from startIndex to the end; without images startIndex stays at
            // the full length and the whole text belongs to the item-click span below.
            ssb2.setSpan(spana, startIndex, ssb2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb2.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        Utils.getApp(),
                        R.color.colorOrange
                    )
                ),
                startIndex, ssb2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val span = object : ClickableSpan() {
            override fun onClick(widget: View) {
                onTextListener?.onItemClick(holder, position, item)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        ssb2.setSpan(span, 0, startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = ssb2
        // Caching the result lets bindMessageText skip the post-layout pass on later binds of this
        // item.
        item.spannableText = ssb2
        // Clears any view-level click listener on the TextView, so taps on this text reach the
        // listeners only through its spans.
        view.setOnClickListener(null)
    }


    companion object {

        /**
         * 长文字折叠，超出三行时显示“展开”
         *
         * @param textView 文字View
         * @param ssb      span
         */
        fun expandLongText(
            textView: TextView,
            item: NewAtMyListEntity,
            rvAdapter: NewAtMyListAdapter,
            ssb: SpannableStringBuilder,
            holder: DataBindingViewHolder,
            position: Int
        ) {
            // lineCount is only meaningful after layout, which is why bindMessageText calls this
            // from view.post.
            if (textView.lineCount > 3) {
                val brief = TextBriefHelper.getBriefText(textView, 3)

                val ssb2 = SpannableStringBuilder(brief)
                val s1 = "…"
                val s2 = "展开"
                val s = s1 + s2
                // The last three characters of the three-line brief are dropped and the
                // three-character "…展开" put in their place, so the brief's length is unchanged and
                // the link starts at startIndex.
                val startIndex = brief.length - 3
                val endIndex = ssb2.length

                if (endIndex > startIndex) {
                    ssb2.delete(startIndex, endIndex)
                    ssb2.append(s)

                    val span1 = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            rvAdapter.onTextListener?.onItemClick(holder, position, item)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }
                    }
                    // Tapping "展开" rebuilds the text from the full original ssb with isExpand
                    // true, so the whole message is shown with the image link appended.
                    val span = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            updateSpannableText(rvAdapter, ssb, textView, holder, position, item, true)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }
                    }
                    ssb2.setSpan(span1, 0, startIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ssb2.setSpan(span, startIndex, ssb2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ssb2.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                Utils.getApp(),
                                R.color.colorOrange
                            )
                        ),
                        startIndex, ssb2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    textView.text = ssb2
                    item.spannableText = ssb2
                    textView.setOnClickListener(null)
                }
            } else {
                // Text of three lines or fewer is not folded; it goes straight to the image-link
                // step in its non-expanded form.
                rvAdapter.appendImagesLink(ssb, textView, holder, position, item, false)
            }
        }

        /**
         * Only forwards to the adapter instance, since the span in expandLongText holds the
         * adapter but not an instance scope.
         */
        private fun updateSpannableText(
            rvAdapter: NewAtMyListAdapter,
            ssb: SpannableStringBuilder,
            textView: TextView,
            holder: DataBindingViewHolder,
            position: Int,
            item: NewAtMyListEntity,
            isExpand: Boolean
        ) {
            rvAdapter.appendImagesLink(ssb, textView, holder, position, item, isExpand)
        }
    }
}
