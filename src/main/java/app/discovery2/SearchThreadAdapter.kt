/*
 * Binds thread search results in three layouts picked by each item's viewType: 0 for a text post
 * whose title may gain an icon, 1 for a post with a three-cell image grid or, for thread_tag "3",
 * a single-image summary, and 2 for a compact title-and-image row. Type 1 summaries are built by
 * bindSummary and depend on summaryWidth, which is measured from a laid-out summary's parent and
 * then shared by every later bind. Grid taps go from a per-row ThreadImageAdapter out through
 * onThreadImagesListener. Type 0 icon titles arrive later through SummaryImageCallback.
 */
package app.discovery2

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager

import cn.dratero.base.util.ImgExtUtils
import cn.dratero.base.util.MyImageLoader
import cn.dratero.base.util.RoundViewOutlineProvider
import cn.dratero.base.util.TimeUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import cn.dratero.basekt.ui.GridSpacingItemDecoration
import cn.dratero.basekt.ui.limitText
import cn.dratero.basekt.ui.loadSImage
import cn.dratero.forum.data.entity.ThreadImageEntity
import cn.dratero.forum.presentation.view.discovery.entity.NewSearchThreadListEntity

import app.R
import app.databinding.ItemNewSearchThread0Binding
import app.databinding.ItemNewSearchThread1Binding
import app.databinding.UserAvatarBinding2 as ItemNewSearchThread2Binding

import app.binding.FabulousViewAdapter
import app.ui.adapter.BaseDataAdapter

class SearchThreadAdapter :
    BaseDataAdapter<NewSearchThreadListEntity>() {
    // Width available to the summary text; -1 until the first layout has been measured
    private var summaryWidth = -1

    /**
     * Receives taps on grid cells of type 1 rows; while it is null, the safe call drops them. The
     * list passed is the image adapter's data, so for one or two images it is the padded list of
     * three, and position indexes that list.
     */
    var onThreadImagesListener: ThreadImageClickListener? = null
    interface ThreadImageClickListener {
        fun onThreadImageClick(
            entity: NewSearchThreadListEntity,
            images: List<ThreadImageEntity>,
            position: Int
        )
    }

    /**
     * Registers four child view ids with the base adapter's addOnClickListener and maps viewType
     * 0, 1 and 2 to their layouts. convert branches on the same three values, so an item with any
     * other viewType is left unbound.
     */
    init {
        addOnClickListener(R.id.iv_avatar)
        addOnClickListener(R.id.fv_status)
        addOnClickListener(R.id.ll_likes)
        addOnClickListener(R.id.ll_comment)
        addViewType(0, R.layout.item_new_search_thread_0)
        addViewType(1, R.layout.item_new_search_thread_1)
        addViewType(2, R.layout.item_new_search_thread_2)
    }

    /**
     * Takes the parent's measured width minus its start and end padding, e.g. 1080 - 32 - 32 =
     * 1016, and stores it in the shared field so later type 1 binds call bindSummary directly. It
     * then binds the item that was waiting. It is only called from the runnable posted on
     * summaryLayout in convert.
     */
    private fun initSummaryWidth(binding1: ItemNewSearchThread1Binding, item: NewSearchThreadListEntity) {
        binding1.run {
            val summaryParent = binding1.tvThreadSummary.parent as View
            summaryWidth =
                summaryParent.measuredWidth - summaryParent.paddingStart - summaryParent.paddingEnd
            bindSummary(binding1.tvThreadSummary, item)
        }
    }

    override fun convert(
        holder: DataBindingViewHolder,
        position: Int,
        item: NewSearchThreadListEntity
    ) {
        if (item.viewType == 0) {
            val binding0 = holder.binding as ItemNewSearchThread0Binding
            binding0.run {
                ivTag.setImageDrawable(item.tagUrl)
                // The tag icon is hidden when thread_tag is null, empty or "0"; all three view
                // types use the same rule.
                ivTag.visibility =
                    if (TextUtils.isEmpty(item.thread_tag) || "0" == item.thread_tag) View.GONE else View.VISIBLE
                loadAvatar(ivAvatar, item.avatar)
                tvAuthorName.text = item.author
                tvAuthorName.setTextColor(
                    ContextCompat.getColor(
                        tvAuthorName.context,
                        R.color.bbs_server_name
                    )
                )
                tvAuthorGroup.text = item.group_name
                tvAuthorPoint.text =
                    "积分: " + if (item.credits.isNullOrEmpty()) "0" else item.credits
                // Follow status is applied only for tags other than "3"; for tag "3" fvStatus is
                // left as it was.
                if ("3" != item.thread_tag) {
                    fvStatus.setStatus(item.followStatus)
                }
                // rlThreadDeleted and llThreadDeleted (set below) are complementary:
                // thread_deleted "1" hides the first and shows the second, and any other value
                // does the reverse.
                rlThreadDeleted.visibility = if (("1" == item.thread_deleted)) View.GONE else (View.VISIBLE)
                // Without an icon the title is set at once; with one, tvTitle is written only by
                // SummaryImageCallback.onSuccess, which puts the loaded icon in front of the bold
                // title.
                if (TextUtils.isEmpty(item.icon)) {
                    tvTitle.text = item.title
                } else {
                    MyImageLoader.load(
                        tvTitle.context,
                        item.icon,
                        0,
                        0,
                        SummaryImageCallback(item, binding0)
                    )
                }
                tvThreadSummary.text = item.content
                tvThreadSummary.visibility = if (TextUtils.isEmpty(item.content)) View.GONE else View.VISIBLE
                llThreadDeleted.visibility = if (("1" == item.thread_deleted)) View.VISIBLE else View.GONE
                rlHotComments.visibility =
                    if (item.hot_comments.isNullOrEmpty())
                        View.GONE else View.VISIBLE
                // LinkMovementMethod lets clickable spans in the hot comments text respond to
                // taps.
                tvHotComments.movementMethod = LinkMovementMethod.getInstance()
                tvTime.text = TimeUtils.getTimeFormatText(item.display_time)
                editedText.visibility = if (("1" == item.is_edited)) View.VISIBLE else View.GONE
                llAlias.visibility = if (TextUtils.isEmpty(item.alias)) (View.GONE) else View.VISIBLE
                tvAlias.text = item.alias
                tvReplies.text = item.replies
                // A null is_likes skips the like view update; the likes count text is set either
                // way.
                item.is_likes?.let {
                    FabulousViewAdapter.setLikeStatus(binding0.likeView, it)
                }
                tvLikes.text = item.likes
            }
        } else if (item.viewType == 1) {
            val binding1 = holder.binding as ItemNewSearchThread1Binding
            binding1.run {
                // Stamps the summary view with the item being bound, so the posted runnable can
                // check by identity that the holder still shows this item. If the holder was
                // rebound before the runnable ran, the stale item is skipped.
                tvThreadSummary.tag = item
                // Until a width is known, every type 1 bind posts its own runnable; the first one
                // to run stores summaryWidth, and each later one measures again before binding its
                // item.
                if (summaryWidth == -1) {
                    summaryLayout.post {
                        if (tvThreadSummary.tag === item) initSummaryWidth(binding1,item)
                    }
                } else {
                    bindSummary(tvThreadSummary, item)
                }
                ivTag.setImageDrawable(item.tagUrl)
                ivTag.visibility =
                    if (TextUtils.isEmpty(item.thread_tag) || "0" == item.thread_tag) View.GONE else View.VISIBLE
                loadAvatar(ivAvatar, item.avatar)
                tvAuthorName.text = item.author
                tvAuthorName.setTextColor(
                    ContextCompat.getColor(
                        tvAuthorName.context,
                        R.color.bbs_server_name
                    )
                )
                tvAuthorGroup.text = item.group_name
                tvAuthorPoint.text =
                    "积分: " + if (item.credits.isNullOrEmpty()) "0" else item.credits
                if ("3" != item.thread_tag) {
                    fvStatus.setStatus(item.followStatus)
                }
                // Tag "3" threads use summaryLayout instead of the grid, and deleted threads
                // show neither.
                rvImages.visibility =
                    if (("1" == item.thread_deleted) || "3" == item.thread_tag) View.GONE else View.VISIBLE
                // The grid is configured only for tags other than "3". A new three-span
                // GridLayoutManager is set on every bind. The spacing decoration is added only
                // when none is attached, because decorations accumulate on a recycled
                // RecyclerView.
                if (("3" != item.thread_tag)) {
                    rvImages.layoutManager = GridLayoutManager(rvImages.context, 3)
                    if (rvImages.itemDecorationCount == 0) {
                        rvImages.addItemDecoration(
                            GridSpacingItemDecoration(
                                3,
                                SizeUtils.dp2px(8f), false, 0
                            )
                        )
                    }
                    // Rebuilt on each bind with the thread's full image count, or 0 when
                    // thread_images is null, whatever list it ends up displaying.
                    val imageAdapter = ThreadImageAdapter(item.thread_images?.size ?: 0)
                    imageAdapter.setOnItemClickListener(object :
                        OnItemClickListener {
                        override fun onItemClick(
                            holder: DataBindingViewHolder,
                            position: Int
                        ) {
                            onThreadImagesListener?.onThreadImageClick(
                                item,
                                imageAdapter.data,
                                position
                            )
                        }
                    })
                    rvImages.adapter = imageAdapter
                    // Show at most three images; fewer are padded with empty entries to fill the row
                    item.thread_images?.let { images ->
                        if (images.size > 3) {
                            imageAdapter.setNewData(images.subList(0, 3))
                        } else if (images.size in 1..2) {
                            val imgList = mutableListOf<ThreadImageEntity>()
                            for (i in 0..2) {
                                if (i < images.size) {
                                    imgList.add(images[i])
                                } else {
                                    // Both urls empty is the condition ThreadImageAdapter uses to
                                    // blank a cell, so two images become [first, second, blank]
                                    // and the third slot stays empty.
                                    imgList.add(ThreadImageEntity(url = "", image_url = ""))
                                }
                            }
                            imageAdapter.setNewData(imgList)
                        } else {
                            // Reached for exactly three images and for an empty list, which gives
                            // the grid no cells. A null list skips this block entirely and leaves
                            // the new adapter empty.
                            imageAdapter.setNewData(images)
                        }
                    }
                }
                // The single image is cleared when there are no images, so a recycled row does not
                // keep the previous thread's picture. Otherwise the first image's small url is
                // loaded and clipped to a rounded outline.
                if (item.thread_images.isNullOrEmpty()) sdvImage.setImageDrawable(null)
                (item.thread_images)?.let {
                    if (it.isNotEmpty()) {
                        loadSImage(
                            sdvImage,
                            ImgExtUtils.getSmallUrl(it[0].image_url),
                            0f,
                            0,
                            ContextCompat.getDrawable(sdvImage.context, 2131230907),
                            null,
                            true
                        )
                        sdvImage.outlineProvider = RoundViewOutlineProvider(4f)
                        sdvImage.clipToOutline = true
                    }
                }
                // summaryLayout is visible only for tag "3" threads that are not deleted, and
                // rvImages only for undeleted threads with other tags, so grid and summary never
                // show together.
                summaryLayout.visibility =
                    if (("1" == item.thread_deleted) || "3" != item.thread_tag) View.GONE else View.VISIBLE
                llThreadDeleted.visibility = if (("1" == item.thread_deleted)) View.VISIBLE else View.GONE
                rlHotComments.visibility =
                    if (item.hot_comments.isNullOrEmpty())
                        View.GONE else View.VISIBLE
                tvHotComments.movementMethod = LinkMovementMethod.getInstance()
                llContainer.visibility = if (("3" == item.thread_tag)) View.GONE else View.VISIBLE
                tvTime.text = TimeUtils.getTimeFormatText(item.display_time)
                labelText.visibility = if (("1" == item.is_edited)) View.VISIBLE else View.GONE
                llAlias.visibility = if (TextUtils.isEmpty(item.alias)) (View.GONE) else View.VISIBLE
                tvAlias.text = item.alias
                tvReplies.text = item.replies
                item.is_likes?.let {
                    FabulousViewAdapter.setLikeStatus(binding1.likeView, it)
                }
                tvLikes.text = item.likes
            }
        } else if (item.viewType == 2) {
            // Type 2 binds only the tag icon, the title and one image loaded from the big url with
            // a rounded outline.
            val binding2 = holder.binding as ItemNewSearchThread2Binding
            binding2.run {
                iconView.setImageDrawable(item.tagUrl)
                iconView.visibility =
                    if (TextUtils.isEmpty(item.thread_tag) || "0" == item.thread_tag) View.GONE else View.VISIBLE
                textView.text = item.title
                loadSImage(
                    avatar,
                    ImgExtUtils.getBigUrl(item.image.toString()),
                    4f,
                    0,
                    ContextCompat.getDrawable(avatar.context, 2131230907),
                    null,
                    true
                )
                avatar.outlineProvider = RoundViewOutlineProvider(4f)
                avatar.clipToOutline = true
            }
        }
    }

    /**
     * Builds the title, in bold and colorPrimary, followed by the content, then passes the builder
     * and 80 to limitText. Both spans cover the title's length, which is 0 for a null title. With
     * summaryWidth 1016, a title measuring 1200px gets the content after four spaces, while one
     * measuring 400px gets it after a newline. While summaryWidth is still -1, every title counts
     * as wider.
     */
    fun bindSummary(tvSummary: TextView, entity: NewSearchThreadListEntity) {
        val titleMeasure = tvSummary.paint.measureText(
            entity.title ?: ""
        )
        val contentBuilder = SpannableStringBuilder()
        val colorSpan =
            ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.colorPrimary))
        val boldSpan = StyleSpan(Typeface.BOLD)
        contentBuilder.append(entity.title ?: "")
        contentBuilder.setSpan(boldSpan, 0, entity.title?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        contentBuilder.setSpan(colorSpan, 0, entity.title?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // A title wider than one line is followed by the content inline, otherwise on a new line
        if (titleMeasure > summaryWidth) {
            contentBuilder.append("    ").append(entity.content)
        } else {
            if (!entity.content.isNullOrEmpty()) {
                contentBuilder.append("\n").append(entity.content)
            }
        }
        limitText(
            tvSummary, contentBuilder,
            80
        )
    }

    /**
     * A null or empty url shows the avatar_error drawable without calling the loader; any other
     * url goes to loadCircleAvatar.
     */
    fun loadAvatar(avatarView: ImageView, url: String?) {
        if (!TextUtils.isEmpty(url)) {
            MyImageLoader.loadCircleAvatar(avatarView, url)
        } else {
            avatarView.setImageDrawable(
                ContextCompat.getDrawable(
                    Utils.getApp(),
                    R.drawable.avatar_error
                )
            )
        }
    }
}
