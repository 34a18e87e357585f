/*
 * Shows one forum section's thread list in a refreshable RecyclerView and turns row taps into
 * thread, profile, image preview, like, follow and forum-switch actions. The base class drives
 * loading through SectionViewModel. onListReady wires the arguments, the observers, the scroll
 * listener and the invitation check. EventBus handlers reload, scroll or redraw the list when the
 * sort order, the list style or a hot-comment selection changes elsewhere. ThreadMultipleAdapter
 * binds each row by item type and shares one measured container width across rows, so titles can
 * be laid out with their content and cut after three lines.
 */
package forum.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.community.view.InvitationDialog
import app.databinding.FragmentSectionBinding
import app.event.FollowStateEvent
import app.event.ScrollTopEvent
import app.event.ThreadCountEvent
import app.event.ThreadTypeChangedEvent
import follow.FollowHelper
import app.image.BaseRefreshListFragment
import app.image.HotCommentsText
import app.image.ImageSaver
import session.UserSessionManager
import cn.dratero.base.constant.MtaConstant
import cn.dratero.base.entity.ForumBean
import cn.dratero.base.entity.InvitationBean
import cn.dratero.base.entity.MobileGameInvitationStatusBean
import cn.dratero.base.entity.ThreadInfo
import cn.dratero.base.entity.UserBean
import cn.dratero.base.http.BaseResponse
import cn.dratero.base.util.ForumUtils
import cn.dratero.base.util.MtaUtils
import cn.dratero.base.util.RoundViewOutlineProvider
import cn.dratero.base.util.StatisticsUtils
import cn.dratero.base.util.buildSpannableString
import cn.dratero.base.util.imageDownload
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import cn.dratero.basekt.androidx.lifecycle.SimpleObserver
import cn.dratero.basekt.net.BaseList
import cn.dratero.basekt.rx.SimpleSingleObserver
import cn.dratero.basekt.ui.GridSpacingItemDecoration
import cn.dratero.basekt.ui.MVVMMultipleAdapter
import cn.dratero.basekt.ui.MVVMQuickAdapter
import cn.dratero.community.entity.SwitchSortTypeEvent
import cn.dratero.community.entity.ThreadDrawableEvent
import cn.dratero.community.view.WebViewActivity
import cn.dratero.community.view.viewthread.ViewThreadActivity
import cn.dratero.forum.R
import cn.dratero.forum.data.entity.ForumEntity
import cn.dratero.forum.data.entity.HotCommentsEntity
import cn.dratero.forum.data.entity.SectionThreadMessageEntity
import cn.dratero.forum.data.entity.SectionThreadTypeEntity
import cn.dratero.forum.data.entity.ThreadImageEntity
import cn.dratero.forum.data.entity.ThreadMessageEntity
import cn.dratero.forum.presentation.view.FabulousView
import cn.dratero.forum.presentation.view.FollowView
import cn.dratero.forum.presentation.view.community.OthersActivity
import cn.dratero.forum.presentation.viewmodel.community.SectionViewModel
import cn.dratero.login.view.login.MobileLoginActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.internal.Ref

class SectionThreadFragment : BaseRefreshListFragment<FragmentSectionBinding, SectionViewModel, SectionThreadMessageEntity>() {

    companion object {
        /**
         * Builds the fragment with a Bundle holding only the non-null values. onListReady reads
         * them back under the same two keys into the view model, so an absent value arrives there
         * as null.
         */
        fun create(forum: ForumEntity?, sectionThreadType: SectionThreadTypeEntity?): SectionThreadFragment {
            return SectionThreadFragment().apply {
                val args = Bundle()
                if (sectionThreadType != null) {
                    args.putParcelable("arguments_thread_type", sectionThreadType)
                }
                if (forum != null) {
                    args.putParcelable("arguments_forum", forum)
                }
                arguments = args
            }
        }
    }

    /**
     * Binds rows of four layouts chosen by item type. containerWith is shared by every row and
     * starts at -1 until the first image row measures it. fragment is held so image clicks can
     * open threads and previews through it. The id array and the value 10 go to the base adapter
     * unchanged.
     */
    private class ThreadMultipleAdapter(
        private val containerWith: Ref.IntRef,
        private val fragment: SectionThreadFragment,
        followViewIds: Array<Int>
    ) : MVVMMultipleAdapter<SectionThreadMessageEntity, BaseViewHolder>(10, followViewIds) {

        init {
            addItemType(0, R.layout.section_thread_item_header)
            addItemType(1, R.layout.section_thread_item_normal)
            addItemType(2, R.layout.item_thread_text_only)
            // In convert, type 10086 rows get only the forum label and its click handler, besides
            // the bindings that every type shares.
            addItemType(10086, R.layout.section_thread_item_forum_default)
        }

        /**
         * Binds one cell of the three-column image grid for a thread; entity is kept so the third
         * cell can show the thread's total image count.
         */
        private inner class ThreadImageAdapter(
            private val entity: SectionThreadMessageEntity
        ) : MVVMQuickAdapter<ThreadImageEntity,
                BaseViewHolder>(R.layout.section_thread_item_image, 10) {
            override fun convert(holder: BaseViewHolder, im: ThreadImageEntity) {
                super.convert(holder, im)
                // Only the third cell (position 2) carries the count. For a thread with 5 images
                // the grid holds the first three, and the third cell reads "5".
                if (holder.adapterPosition == 2) {
                    holder.getView<View>(R.id.textMore)?.visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.textMore)?.text = entity.thread_images?.size.toString()
                } else {
                    holder.getView<View>(R.id.textMore)?.visibility = View.GONE
                }
                // Cells with neither image_url nor url are the blank padding added in convert, so
                // their image, count and GIF badge are all hidden. This runs after the count step
                // and overrides it for a blank third cell.
                if (im.image_url.isEmpty() && im.url.isEmpty()) {
                    holder.getView<View>(R.id.roundedImageView)?.visibility = View.GONE
                    holder.getView<View>(R.id.textMore)?.visibility = View.GONE
                    holder.getView<View>(R.id.ivGif)?.visibility = View.GONE
                } else if (im.image_url.endsWith("ori_gif")) {
                    holder.getView<View>(R.id.ivGif)?.visibility = View.VISIBLE
                } else {
                    holder.getView<View>(R.id.ivGif)?.visibility = View.GONE
                }
                val imageView = holder.getView<ImageView>(R.id.roundedImageView)
                if (imageView != null) {
                    // Rounds the image corners by clipping the view to a 4f rounded outline.
                    imageView.outlineProvider = RoundViewOutlineProvider(4f)
                    imageView.clipToOutline = true
                }
            }
        }

        /**
         * Runs on every bind. It strips book blocks from the message and schedules the hot-comment
         * text, then fills the type-specific views, then resets the time color, the separator and
         * the follow view that all types share.
         */
        override fun convert(helper: BaseViewHolder, item: SectionThreadMessageEntity) {
            super.convert(helper, item)
            val textMessage = item.message
            if (textMessage != null) {
                // Removes every [bookblock ...]...[/bookblock] segment. Kotlin's Regex does not
                // let . match a line break, so a block spanning lines stays. The result is written
                // back into item.message, so later binds see the stripped text.
                val pattern = "\\[bookblock([^\\]]*)](.*?)\\[/bookblock]"
                item.message = textMessage.replace(Regex(pattern), "")
            }

            val textView = helper.getView<TextView>(R.id.itemTextContent)
            // Posted so the hot-comment text is built after the view is attached and laid out.
            textView?.post { setSpannedText(textView, item, helper) }

            if (item.itemType == 0) {
                val textForumThumb = helper.getView<TextView>(R.id.textForumThumb)
                var title = "" + item.title
                if (!TextUtils.isEmpty(item.icon)) {
                    // When the icon loads, the title is rebuilt with the icon as an inline image
                    // in front of a bold title. Until then, or when there is no icon, the plain
                    // title is shown.
                    textForumThumb.context.imageDownload(item.icon!!, { dr ->
                        textForumThumb.buildSpannableString {
                            val size = SizeUtils.sp2px(16f)
                            // Scales the icon to a 16sp height and keeps its aspect ratio in
                            // integer math. A 64x32 drawable with a size of 48 px gives a width of
                            // 64*48/32 = 96.
                            val newWidth = dr.getIntrinsicWidth() * size / dr.getIntrinsicHeight()
                            append("_ ") { setImage(dr, Rect(0, 0, newWidth, size)) }
                            append(" $title") { setStyle(Typeface.BOLD) }
                        }
                    })
                } else {
                    textForumThumb.text = title
                }

                val textView = helper.getView<TextView>(R.id.textForum)
                // A forum label is shown only for items whose is_children is "1". The same check
                // repeats for types 1 and 10086.
                if (item.is_children == "1") {
                    textView.text = item.forum_name
                    textView.visibility = View.VISIBLE
                } else {
                    textView.visibility = View.GONE
                }
                bindPlateClick(textView, item)
            }

            if (item.itemType == 1) {
                val layoutImage = helper.getView<View>(R.id.layoutImage)
                if (layoutImage != null) {
                    // -1 means the container width has not been measured yet
                    if (containerWith.element == -1) {
                        // The width is read after layout, so measuredWidth holds a real value;
                        // subtracting the padding gives the space a title has. Once it is stored
                        // in the shared ref, later rows skip the post and bind at once.
                        layoutImage.post {
                            containerWith.element = layoutImage.measuredWidth - layoutImage.paddingStart - layoutImage.paddingEnd
                            bindTitle(helper, item)
                        }
                    } else {
                        bindTitle(helper, item)
                    }
                }

                val ivPreviewImage = helper.getView<ImageView>(R.id.roundedImageView)
                if (ivPreviewImage != null) {
                    ivPreviewImage.outlineProvider = RoundViewOutlineProvider(4f)
                    ivPreviewImage.clipToOutline = true
                }
                // Threads tagged "3" get no image grid. For other threads, a new
                // ThreadImageAdapter is built on every bind.
                if ("3" != item.thread_tag) {
                    val recyclerView = helper.getView<RecyclerView>(R.id.recyclerView)
                    recyclerView?.layoutManager = GridLayoutManager(helper.itemView.context, 3)
                    // The spacing decoration is added only when none is present, so reused row
                    // views do not stack decorations.
                    if (recyclerView?.itemDecorationCount == 0) {
                        recyclerView.addItemDecoration(GridSpacingItemDecoration(3, SizeUtils.dp2px(8f), false, 0))
                    }
                    val adapter =
                        ThreadImageAdapter(
                            item
                        )
                    adapter.setOnItemClickListener { b, view, position ->
                        onImageItemClick(adapter, item, helper, b, view, position)
                    }
                    recyclerView?.adapter = adapter
                    val images = item.thread_images
                    // Grid contents: more than three images show the first three. One or two
                    // images are padded with blank entries to three cells. Zero images, exactly
                    // three, or a null list go in unchanged. Two images a and b give [a, b,
                    // blank].
                    if ((images?.size ?: 0) > 3) {
                        adapter.setNewData(images?.subList(0, 3))
                    } else if ((images?.size ?: 0) in 1..2) {
                        if (images != null) {
                            val list = ArrayList<ThreadImageEntity>()
                            for (i in 0..2) {
                                if (i < images.size) list.add(images[i]) else list.add(
                                    ThreadImageEntity(
                                        "",
                                        ""
                                    )
                                )
                            }
                            adapter.setNewData(list)
                        }
                    } else {
                        adapter.setNewData(item.thread_images)
                    }
                }
                val textPlate = helper.getView<TextView>(R.id.textForum)
                if (item.is_children == "1") {
                    textPlate.text = item.forum_name
                    textPlate.visibility = View.VISIBLE
                } else {
                    textPlate.visibility = View.GONE
                }
                bindPlateClick(textPlate, item)
            } else if (item.itemType == 2) {
                val imageView = helper.getView<ImageView>(R.id.ivPreviewImage)
                if (imageView != null) {
                    imageView.outlineProvider = RoundViewOutlineProvider(4f)
                    imageView.clipToOutline = true
                }
            } else if (item.itemType == 10086) {
                val defaultPlate = helper.getView<TextView>(R.id.textForum)
                if (item.is_children == "1") {
                    defaultPlate.text = item.forum_name
                    defaultPlate.visibility = View.VISIBLE
                } else {
                    defaultPlate.visibility = View.GONE
                }
                bindPlateClick(defaultPlate, item)
            }

            val timeView = helper.getView<TextView>(R.id.textTime)
            // Reset on each bind, so the color does not depend on the row view's earlier state.
            timeView?.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.colorTextLH2))

            val separator = helper.getView<View>(R.id.separationLine)
            // Tag "3" threads drop the separator and the follow button. Other rows show the
            // separator, and their follow view keeps whatever visibility the layout or earlier
            // binds set.
            if ("3" == item.thread_tag) {
                separator?.visibility = View.GONE
                val followView = helper.getView<FollowView>(R.id.followView)
                followView?.visibility = View.GONE
            } else {
                separator?.visibility = View.VISIBLE
            }
        }

        private fun onImageItemClick(
            adapter: ThreadImageAdapter, item: SectionThreadMessageEntity,
            helper: BaseViewHolder, b: BaseQuickAdapter<*, *>?, view: View, position: Int
        ) {
            // A blank padding cell opens the thread, recording a statistic first for tag "3". A
            // real image opens a preview of all the thread's images at the tapped position. That
            // position matches the list index because the grid shows the first three images in
            // order.
            adapter
                .getItem(position)
                .takeIf { it != null && it.image_url.isEmpty() && it.url.isEmpty() }
                ?.let { image ->
                    if ("3" == item.thread_tag) {
                        StatisticsUtils.buryPoint("click_app_colg_Communt_Offical")
                    }
                    fragment.openThread(item, helper.adapterPosition, true)
                }
                ?: item.let { bean ->
                    val thumbLinks = bean.thread_images
                    if (thumbLinks != null) {
                        val thumbs = ArrayList<String>()
                        val srcs = ArrayList<String>()
                        for (imageUrl in thumbLinks) {
                            // The preview gets middle-size thumbnails and big-size sources in the
                            // same order, so one index points to the same image in both lists.
                            thumbs.add(imageUrl.imageMiddle)
                            srcs.add(imageUrl.imageBig)
                        }
                        ImageSaver.previewImages(fragment.activity, thumbs, srcs, position, "")
                    }
                }
        }

        /**
         * Makes the tapped row's forum the current forum. It records the statistic, builds a
         * ForumBean from the row's lid, name, fid and icon, and stores its JSON under
         * "currentForum". It then hands the same JSON to ForumUtils and posts the bean on
         * EventBus. The fragment's textForum child-click branch repeats the same steps.
         */
        fun openForumSwitch(item: SectionThreadMessageEntity, v: View) {
            val eventAttr: MutableMap<String, String> = HashMap()
            eventAttr["type"] = "list"
            eventAttr["lid"] = "" + item.lid
            eventAttr[MtaConstant.EventKey.SOURCE] = "" + item.forum_name
            StatisticsUtils.buryPoint("click_app_colg_Communt_ForumSwitchBtn", eventAttr)
            val f = ForumBean()
            f.id = item.lid
            f.alias = item.forum_name
            f.fid = item.fid
            f.icon = item.icon
            SPUtils.getInstance().put("currentForum", Gson().toJson(f, ForumBean::class.java))
            ForumUtils.get().setCurrentForum(Gson().toJson(f, ForumBean::class.java))
            EventBus.getDefault().post(f)
        }

        /**
         * Lays out the bold title followed by the content, then cuts the whole text to three
         * display lines with a "...全文" suffix. Any exception falls back to the title, a tab and
         * the content, without styling.
         */
        private fun setTitleWithContent(
            textTitle: TextView, item: SectionThreadMessageEntity,
            containerWith: Ref.IntRef
        ) {
            try {
                // Subpixel text and the simple break strategy (API 23+) are set before measuring,
                // so the view's own line breaking stays close to the breakText simulation below.
                textTitle.paint.isSubpixelText = true
                if (Build.VERSION.SDK_INT >= 23) {
                    textTitle.breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
                }
                val titleTextWidth = textTitle.paint.measureText(item.title)
                val content = SpannableStringBuilder()
                // contentCopy mirrors content and is consumed by the line simulation, which leaves
                // content intact for the final cut.
                val contentCopy = SpannableStringBuilder()
                val colorSpan = ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.colorText))
                val styleSpan = StyleSpan(Typeface.BOLD)
                content.append(item.title)
                contentCopy.append(item.title)
                content.setSpan(styleSpan, 0, item.title?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                contentCopy.setSpan(styleSpan, 0, item.title?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                content.setSpan(colorSpan, 0, item.title?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                contentCopy.setSpan(colorSpan, 0, item.title?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // A title wider than the measured container would wrap anyway, so the content
                // follows in the same paragraph after four spaces. A shorter title gets the
                // content on its own line, and empty content adds nothing.
                if (titleTextWidth > containerWith.element) {
                    content.append("    ").append(item.content ?: "")
                    contentCopy.append("    ").append(item.content ?: "")
                } else {
                    if (!item.content.isNullOrEmpty()) {
                        content.append("\n").append(item.content)
                        contentCopy.append("\n").append(item.content)
                    }
                }
                // The available width is the title view's own measured width less its padding,
                // which is why bindTitle posts before calling here.
                val maxWidth = textTitle.measuredWidth - textTitle.paddingStart - textTitle.paddingEnd
                var last = false
                var breakLen = 0
                // Simulates the first three display lines on the scratch copy. A newline that fits
                // on the line ends it at that point; otherwise Paint.breakText consumes as many
                // characters as fit. breakLen adds up how much text those lines hold, so content
                // can be cut there.
                for (i in 0..2) {
                    val position = contentCopy.indexOf("\n")
                    // On the third line the width of "...全文" is reserved, so the suffix fits where
                    // the cut lands. A newline is only searched for, not measured past.
                    val lineLen = textTitle.paint.breakText(
                        contentCopy, 0, if (position != -1) position else contentCopy.length, true,
                        (if (i == 2) maxWidth.toFloat() - textTitle.paint.measureText("...全文")
                        else maxWidth.toFloat()), null
                    )
                    if (position != -1 && lineLen >= position) {
                        contentCopy.delete(0, position + 1)
                        breakLen += position + 1
                        continue
                    }
                    last = lineLen < contentCopy.length
                    contentCopy.delete(0, lineLen)
                    breakLen += lineLen
                }
                // When text is left over after the third line, content is cut at breakLen and the
                // suffix is appended in the secondary text color. In the example above, the first
                // 43 characters stay.
                if (last) {
                    content.delete(breakLen, content.length)
                    val start = content.length
                    content.append("...全文")
                    val end = content.length
                    content.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                Utils.getApp(),
                                R.color.colorTextLH2
                            )
                        ), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                textTitle.text = content
            } catch (tr: Exception) {
                LogUtils.e(tr.toString())
                // The fallback keeps both parts visible without spans. A null title or content
                // prints as "null" through string concatenation.
                textTitle.text = item.title + "\t" + item.content
            }
        }

        /**
         * Posted so the title view has been measured when setTitleWithContent reads its width.
         */
        fun bindTitle(holder: BaseViewHolder, entity: SectionThreadMessageEntity) {
            val tvContent = holder.getView<TextView>(R.id.itemTextTitle)
            tvContent?.post {
                setTitleWithContent(tvContent, entity, containerWith)
            }
        }

        fun setSpannedText(
            textTitle: TextView,
            item: SectionThreadMessageEntity,
            holder: BaseViewHolder
        ) {
            // The text comes from HotCommentsText.buildHotComments, given the row's current
            // adapter position.
            textTitle.text = HotCommentsText.buildHotComments(textTitle, item, holder.adapterPosition)
        }

        /**
         * Binds the forum label directly to openForumSwitch, independent of the fragment's
         * child-click listener.
         */
        fun bindPlateClick(textForum: View, item: SectionThreadMessageEntity) {
            textForum.setOnClickListener { v -> openForumSwitch(item, v) }
        }
    }

    /**
     * Cleared at the end of onResume, so the sort check and its statistic run only on later
     * resumes.
     */
    private var firstResume = true //是否是第一次resume

    /**
     * Snapshot of the shared isSimpleType flag. onResume compares against it and
     * switchThreadListType refreshes it, to know when rows must be redrawn.
     */
    private var simpleTypeMode = SectionThreadMessageEntity.isSimpleType //当前显示的是否为简洁版

    override fun layoutId(): Int {
        return R.layout.fragment_section
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun getRefreshLayout(): RefreshLayout {
        return binding.refreshLayout
    }

    override fun createAdapter(): BaseQuickAdapter<SectionThreadMessageEntity, BaseViewHolder> {
        // The -1 sentinel tells image rows that the container width still needs measuring. One ref
        // is shared across all rows of this adapter.
        val containerWith = Ref.IntRef()
        containerWith.element = -1
        adapter =
            ThreadMultipleAdapter(
                containerWith, this, arrayOf(R.id.avatar, R.id.textComment, R.id.recyclerView, R.id.layoutLike, R.id.textHotComments, R.id.followView, R.id.ivThreadImage, R.id.textForum)
            )
        // Row taps and child-view taps both route back into the fragment.
        adapter.setOnItemClickListener { b, v, i -> handleItemClick(b, v, i) }
        adapter.setOnItemChildClickListener { b, v, i -> handleItemChildClick(b, v, i) }
        return adapter
    }

    private fun handleItemClick(
        b: BaseQuickAdapter<*, *>?,
        v: View,
        i: Int
    ) {
        val `object` = b?.getItem(i)
        // Only a ThreadMessageEntity opens a thread, and it is treated as a user click.
        if (`object` is ThreadMessageEntity) {
            val item = `object`
            openThread(item, i, true)
        }
    }

    private fun handleItemChildClick(b: BaseQuickAdapter<*, *>?, v: View, i: Int) {
        // item may be null, so each branch uses safe calls, and null fields pass through as null.
        val item = adapter.getItem(i)
        when (v.id) {
            R.id.avatar -> {
                // The profile screen receives a UserBean with the author's id and name, keyed by
                // the class's simple name.
                val bean = UserBean()
                bean.uid = item?.authorid
                bean.username = item?.author
                val intent = Intent(activity, OthersActivity::class.java)
                intent.putExtra(UserBean::class.java.simpleName, bean)
                startActivity(intent)
            }
            R.id.textComment -> {
                // A fresh entity holding only the comment URL and the thread id is opened, not the
                // row item.
                val entity = ThreadMessageEntity()
                entity.url = item?.comment_url
                entity.tid = item?.tid
                openThread(entity, i, true)
            }
            R.id.followView -> {
                // The statistic follows the current state: "0" records a follow tap, anything else
                // an unfollow tap. The follow call runs only after the current user loads, with
                // the author id and the unchanged status.
                item?.let { thread ->
                    if (thread.follow_status == "0") {
                        StatisticsUtils.buryPoint(
                            "click_app_colg_FollowBtn",
                            mapOf(MtaConstant.EventKey.SOURCE to "1")
                        )
                    } else {
                        StatisticsUtils.buryPoint(
                            "click_app_colg_UnfollowBtn",
                            mapOf(MtaConstant.EventKey.SOURCE to "1")
                        )
                    }
                    UserSessionManager.getInstance().loadCurrentUser()
                        .subscribe(object : SimpleSingleObserver<UserBean>() {
                            override fun onSuccess(t: UserBean) {
                                FollowHelper().follow(thread.authorid, thread.follow_status)
                            }
                        })
                }
            }
            R.id.textHotComments -> {
                StatisticsUtils.buryPoint("click_app_colg_Common_HotComment")
                val entity = ThreadMessageEntity()
                // Opens the first hot comment's URL, or an empty URL when there are none.
                entity.url = item?.hot_comments?.firstOrNull()?.url ?: ""
                entity.tid = item?.tid
                openThread(entity, i, true)
            }
            R.id.layoutLike -> {
                // Source "2" marks a tap on a row that is already liked, and "1" any other tap.
                StatisticsUtils.buryPoint(
                    "click_app_colg_Common_Like",
                    mapOf(MtaConstant.EventKey.SOURCE to if ("1" == item?.is_likes) "2" else "1")
                )
                // A loaded non-null user leads to likeThread. A null user or an error reports a
                // login prompt and opens the mobile login screen.
                UserSessionManager.getInstance().loadCurrentUser()
                    .subscribe(object : SimpleSingleObserver<UserBean?>() {
                        override fun onSuccess(user: UserBean) {
                            super.onSuccess(user)
                            if (user != null) {
                                likeThread(v, item, i)
                            } else {
                                MtaUtils.reportLogin("6")
                                activity?.startActivity(
                                    Intent(
                                        activity,
                                        MobileLoginActivity::class.java
                                    )
                                )
                            }
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            MtaUtils.reportLogin("6")
                            activity?.startActivity(Intent(activity, MobileLoginActivity::class.java))
                        }
                    })
            }
            R.id.textForum -> {
                item?.let { bean ->
                    val eventAttr: MutableMap<String, String> = HashMap()
                    eventAttr["type"] = "list"
                    eventAttr["lid"] = "" + bean.lid
                    eventAttr[MtaConstant.EventKey.SOURCE] = "" + bean.forum_name
                    StatisticsUtils.buryPoint("click_app_colg_Communt_ForumSwitchBtn", eventAttr)

                    val f = ForumBean()
                    f.id = bean.lid
                    f.alias = bean.forum_name
                    f.fid = bean.fid
                    f.icon = bean.icon
                    SPUtils.getInstance().put("currentForum", Gson().toJson(f, ForumBean::class.java))
                    ForumUtils.get().setCurrentForum(Gson().toJson(f, ForumBean::class.java))
                    EventBus.getDefault().post(f)
                }
            }
            // Tag "3" rows open the thread. Other rows preview all images starting at index 0.
            R.id.ivThreadImage -> {
                item?.let { bean ->
                    if ("3" == bean.thread_tag) {
                        openThread(bean, i, true)
                    } else {
                        val thumbLinks = bean.thread_images
                        if (thumbLinks != null) {
                            val thumbs = ArrayList<String>()
                            val srcs = ArrayList<String>()
                            for (imageUrl in thumbLinks) {
                                thumbs.add(imageUrl.imageMiddle)
                                srcs.add(imageUrl.imageBig)
                            }
                            ImageSaver.previewImages(activity, thumbs, srcs, 0, "")
                        }
                    }
                }
            }
        }
    }

    /**
     * is_likes "1" (liked) sends state "2" to unlike, and any other value sends "1" to like. The
     * result observer gets the same state, so it updates the row in the matching direction.
     */
    private fun likeThread(v: View, entity: SectionThreadMessageEntity?, i: Int) {
        var likeStates = "1"
        if ("1" == entity?.is_likes) likeStates = "2"
        val likeState = likeStates

        viewModel.like(entity?.pid, likeState).observe(viewLifecycleOwner, LikeResultObserver(v, entity, likeState))
    }

    /**
     * Applies a successful like or unlike to the row's entity and to the views under v, without
     * rebinding the row.
     */
    private class LikeResultObserver(
        private val v: View,
        private val entity: SectionThreadMessageEntity?,
        private val likeState: String
    ) : SimpleObserver<Any>() {
        override fun onSuccess(tBaseResponse: BaseResponse<Any>) {
            val fabulousView = v.findViewById<FabulousView>(R.id.fabulous_view)
            val textView = v.findViewById<TextView>(R.id.textLike)
            entity?.is_likes = likeState
            //取消点赞
            if ("2" == likeState) {
                // Unlike lowers the count and like raises it. A missing or non-numeric count
                // counts as 1 when unliking and 0 when liking. So "7" becomes "6" or "8", and a
                // bad value becomes "0" or "1".
                entity?.likes = ((entity?.likes?.toIntOrNull() ?: 1) - 1).toString()
                fabulousView?.updateFabulous("0")?.updateBackground()
            } else {
                entity?.likes = ((entity?.likes?.toIntOrNull() ?: 0) + 1).toString()
                fabulousView?.updateFabulous("1")?.updateBackground()
            }
            textView?.text = entity?.likes
        }
    }

    /**
     * Opens the thread screen single-top, with the entity stored under ThreadInfo's simple name. A
     * null item does nothing.
     */
    private fun openThread(
        item: ThreadMessageEntity?,
        i: Int?,
        isClick: Boolean?
    ) {
        if (item == null) return
        // Only a click on a thread marked as new posts a sticky ThreadTypeChangedEvent, carrying
        // the current type id, or "" when no type is set.
        if (isClick == true && "1" == item.is_new) {
            EventBus.getDefault().postSticky(ThreadTypeChangedEvent(viewModel.threadTypeEntity?.type_id ?: ""))
        }
        val forum = ForumUtils.get().forum
        // Records both the thread's own forum and the current parent forum from ForumUtils.
        StatisticsUtils.buryPoint(
            "click_app_colg_Fourm_Thread",
            mapOf(
                "lid" to item.lid,
                "name" to item.forum_name,
                "parent_lid" to forum?.id,
                "parent_name" to forum?.alias
            )
        )

        val intent = Intent(activity, ViewThreadActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra(ThreadInfo::class.java.simpleName, item)
        startActivity(intent)
    }

    override fun onListReady() {
        // Takes the sort order from the CommunityFragment two levels up when this page sits inside
        // a SectionViewPagerFragment.
        if (parentFragment is SectionViewPagerFragment) {
            val communityFragment = (parentFragment as SectionViewPagerFragment).parentFragment as CommunityFragment
            if (viewModel.sort_type != communityFragment.viewModel.orderType.value) {
                viewModel.sort_type = communityFragment.viewModel.orderType.value
            }
        }
        try {
            // Reads back what create stored. A failure is printed and leaves the view model fields
            // as they were.
            val args = arguments
            if (args != null) {
                viewModel.forumEntity = args.getParcelable("arguments_forum")
                viewModel.threadTypeEntity = args.getParcelable("arguments_thread_type")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Follow changes arrive as maps from author id to status.
        viewModel.followEvent.observe(viewLifecycleOwner) { result -> updateFollowStatus(result) }

        // Created before checkActiveForumInvitation, whose callbacks show this lateinit dialog.
        activeMobileForumDialog = InvitationDialog()

        checkActiveForumInvitation(viewModel.forumEntity)

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            val screenHeight = ScreenUtils.getScreenHeight()
            // Keeps a running scroll offset clamped at 0, and posts the back-to-top state only
            // when the offset crosses one screen height. With a 2000 px screen, scrolling to 2100
            // posts true once, and coming back to 1900 posts false once. isBackToTopPending blocks
            // repeats in between.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrollDistance += dy
                if (scrollDistance <= 0) {
                    scrollDistance = 0
                }
                isShowBackToTop = scrollDistance > screenHeight
                if (isShowBackToTop) {
                    if (!isBackToTopPending) {
                        postStateEvent(isShowBackToTop)
                        isBackToTopPending = true
                    }
                } else {
                    if (isBackToTopPending) {
                        postStateEvent(isShowBackToTop)
                        isBackToTopPending = false
                    }
                }
            }
        })
        // Each refresh also posts a sticky "getSearchRecommendWords" string on EventBus.
        setOnRefreshListener(SectionRefreshListener())
        // Observed with the fragment itself as owner. Each list result posts its new-thread count.
        viewModel.listMLD.observe(this) { listBaseResponse -> onListLoaded(listBaseResponse) }
    }

    /**
     * Writes new follow statuses into every row whose author appears in the map, so all posts by
     * one author change together. It then redraws the whole list and clears the view model's
     * status map.
     */
    private fun updateFollowStatus(result: HashMap<String, String>) {
        for (threadMessageEntity in adapter.data) {
            if (result.containsKey(threadMessageEntity.authorid)) {
                threadMessageEntity.follow_status = result[threadMessageEntity.authorid]
            }
        }
        adapter.notifyDataSetChanged()
        viewModel.followStatusMap.clear()
    }

    /**
     * Shows the invitation dialog only while the persisted flag is unset. It needs a non-null
     * forum, plus cached InvitationBean JSON under "activeMobileForumInfo" that isInvitationHidden
     * does not filter out. The state observer is registered before the user load. A signed-in user
     * triggers getInvitationState, while a failed user load shows the code-entry dialog. Parse
     * errors and other errors are logged.
     */
    fun checkActiveForumInvitation(entity: ForumEntity?) {
        if (SPUtils.getInstance().getBoolean("isActiveMobileForumDialogShown")) return
        try {
            if (entity != null) {
                val cache = SPUtils.getInstance().getString("activeMobileForumInfo", "")
                if (cache != null && !cache.isEmpty()) {
                    val info =
                        Gson().fromJson(cache, InvitationBean::class.java)
                    if (isInvitationHidden(info, entity)) return
                    viewModel.invitationStateMLD.observe(
                        viewLifecycleOwner,
                        object : SimpleObserver<MobileGameInvitationStatusBean>() {
                            override fun onSuccess(tBaseResponse: BaseResponse<MobileGameInvitationStatusBean>) {
                                val bean = tBaseResponse.data
                                bean?.let {
                                    // An active state shows the activation dialog. Any other state
                                    // stores the flag, so the check returns early from then on.
                                    if (bean.shouldActive()) {
                                        showActiveDialog(info)
                                    } else {
                                        SPUtils.getInstance().put("isActiveMobileForumDialogShown", true)
                                    }
                                }
                            }
                        })
                    UserSessionManager.getInstance().loadCurrentUser()
                        .subscribe(object : SimpleSingleObserver<UserBean>() {
                            override fun onSuccess(t: UserBean) {
                                viewModel.getInvitationState()
                            }

                            override fun onError(e: Throwable) { //可能尚未登录
                                showInvitationCodeDialog(info)
                            }
                        })
                }
            }
        } catch (e: Exception) {
            LogUtils.e(e.toString())
        }
    }

    /**
     * Returns hidden when the forum is null, when display_fids exists and lacks the forum's fid,
     * or when info exists with display_fids null or empty. With display_fids ["12"] and fid "12"
     * it is shown. With info null and a forum present it is shown.
     */
    fun isInvitationHidden(
        info: InvitationBean?,
        entity: ForumEntity?
    ): Boolean {
        if (entity == null) return true
        if (info?.display_fids != null && !info.display_fids!!.contains(entity.fid)) return true
        return if (info != null && (info.display_fids == null || info.display_fids!!.isEmpty())) true else false
    }

    /**
     * Code-entry dialog. Submitting sends the code and, on success, opens question_url in a web
     * view. Closing dismisses the dialog and starts login for a result with request code 1, the
     * code that onActivityResult checks.
     */
    fun showInvitationCodeDialog(invitationBean: InvitationBean) {
        activeMobileForumDialog
            .setCallback(object : InvitationDialog.InvitationCallback {
                override fun onSubmit(code: String, invitationBean: InvitationBean) {
                    viewModel.submitInvitationCode(code)
                        .observe(
                            viewLifecycleOwner,
                            InviteSuccessObserver(
                                this@SectionThreadFragment, invitationBean
                            )
                        )
                }

                override fun onClose() {
                    activeMobileForumDialog.dismiss()
                    val activity = activity
                    activity?.startActivityForResult(
                        Intent(activity, MobileLoginActivity::class.java),
                        1
                    )
                }
            })
        activeMobileForumDialog.show(activity, false, invitationBean)
    }

    /**
     * Reads the fragment's activity at success time, not at creation.
     */
    private class InviteSuccessObserver(
        private val fragment: SectionThreadFragment,
        private val invitationBean: InvitationBean
    ) : SimpleObserver<Any>() {
        override fun onSuccess(tBaseResponse: BaseResponse<Any>) {
            val intent = Intent(fragment.activity, WebViewActivity::class.java)
            intent.putExtra("url", invitationBean.question_url)
            fragment.activity!!.startActivity(intent)
        }
    }

    fun showActiveDialog(invitationBean: InvitationBean) {
        val activity = activity
        // The callback keeps the activity as it was when the dialog was shown. Closing goes to
        // login for a result with request code 1.
        activeMobileForumDialog.setCallback(ActiveDialogCallback(activity, this))
        activeMobileForumDialog.show(activity, true, invitationBean)
    }

    private class ActiveDialogCallback(
        private val activity: FragmentActivity?,
        private val fragment: SectionThreadFragment
    ) : InvitationDialog.InvitationCallback {
        override fun onSubmit(code: String, invitationBean: InvitationBean) {
            fragment.viewModel.submitInvitationCode(code)
                .observe(
                    fragment.viewLifecycleOwner,
                    ActiveSuccessObserver(activity, invitationBean)
                )
        }
        override fun onClose() {
            if (activity != null) {
                activity.startActivityForResult(
                    Intent(activity, MobileLoginActivity::class.java),
                    1
                )
            }
        }
    }

    private class ActiveSuccessObserver(
        private val activity: FragmentActivity?,
        private val invitationBean: InvitationBean
    ) : SimpleObserver<Any>() {
        override fun onSuccess(tBaseResponse: BaseResponse<Any>) {
            // Nothing opens when no activity was captured.
            if (activity == null) return
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("url", invitationBean.question_url)
            activity.startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result for request code 1 re-runs the state query that
        // checkActiveForumInvitation starts for signed-in users.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            //登录
            viewModel.getInvitationState()
        }
    }

    /**
     * Opens the thread of a tapped hot comment. shouldReportRead sets is_new to "1" and is also
     * passed as the click flag, so openThread posts the type-changed event only in that case. A
     * null event opens a thread with an empty url and tid, without the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHotCommentEvent(entity: HotCommentsEntity?) {
        val entity1 = ThreadMessageEntity()
        entity1.url = entity?.url ?: ""
        entity1.tid = entity?.tid ?: ""
        entity1.is_new = if (entity != null && entity.shouldReportRead) "1" else "0"
        openThread(entity1, entity?.position, entity?.shouldReportRead)
    }

    private class SectionRefreshListener : BaseRefreshListFragment.OnRefreshListener {
        override fun onRefresh() {
            EventBus.getDefault().postSticky("getSearchRecommendWords")
        }
    }

    /**
     * The back-to-top state goes out as a sticky FollowStateEvent with 1 as its first argument, so
     * a subscriber that registers later still receives the latest state.
     */
    private fun postStateEvent(showBackToTop: Boolean) {
        EventBus.getDefault().postSticky(FollowStateEvent(1, showBackToTop))
    }

    override fun onResume() {
        super.onResume()
        // Reposted on every resume, so listeners reflect this page's scroll state again.
        postStateEvent(isShowBackToTop)

        var hasChangedSortType = false
        // On later resumes, a changed sort order in the parent community fragment scrolls the list
        // to the top and reloads it. A null sort_type here skips the reload.
        if (!firstResume) {
            StatisticsUtils.buryPoint("click_app_colg_Communt_ForumBtn") //点击"版区"
            if (parentFragment is SectionViewPagerFragment) {
                val communityFragment = (parentFragment as SectionViewPagerFragment).parentFragment as CommunityFragment
                if (viewModel.sort_type != null
                    && viewModel.sort_type != communityFragment.viewModel.orderType.value) {
                    hasChangedSortType = true
                    viewModel.sort_type = communityFragment.viewModel.orderType.value
                    binding.recyclerView.scrollToPosition(0)
                    viewModel.load()
                }
            }
        }
        // When there was no reload, rows are redrawn only if the shared simple-type flag differs
        // from the snapshot, and the snapshot is then updated.
        if (adapter.itemCount > 0 && !hasChangedSortType) {
            if ((SectionThreadMessageEntity.isSimpleType && !simpleTypeMode) || (!SectionThreadMessageEntity.isSimpleType && simpleTypeMode)) {
                simpleTypeMode = SectionThreadMessageEntity.isSimpleType
                adapter.notifyDataSetChanged()
            }
        }
        firstResume = false
    }

    private fun onListLoaded(listBaseResponse: BaseResponse<*>?) {
        // Posts the type id, or "" when there is no type, together with new_count from the list
        // body, or 0 when it is missing.
        val typeId = if (viewModel.threadTypeEntity != null) viewModel.threadTypeEntity!!.type_id else ""
        val count = (listBaseResponse?.data as BaseList<*>?)?.new_count ?: 0
        EventBus.getDefault().post(ThreadCountEvent(typeId ?: "", count))
    }

    /**
     * Sticky, so a switch posted before this page registers still arrives. It is removed at once
     * so it is not delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSwitchThreadTypeEvent(event: SwitchSortTypeEvent) {
        EventBus.getDefault().removeStickyEvent(SwitchSortTypeEvent::class.java)
        // Safe casts leave sort_type null when the parent fragments are not in place.
        viewModel.sort_type = ((parentFragment as SectionViewPagerFragment?)?.parentFragment as CommunityFragment?)?.viewModel?.orderType?.value
        binding.recyclerView.scrollToPosition(0)
        viewModel.load()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scrollTop(event: ScrollTopEvent) {
        // Only events for position 1 apply. They jump to the top and reset the scroll offset and
        // the posted state.
        if (event.position == 1) {
            binding.recyclerView.scrollToPosition(0)
            scrollDistance = 0
            isShowBackToTop = false
            postStateEvent(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun switchThreadListType(switchThreadListTypeEvent: ThreadDrawableEvent) {
        // Resyncs the snapshot, then redraws every row in the current list style, starting from
        // the top.
        simpleTypeMode = SectionThreadMessageEntity.isSimpleType
        binding.recyclerView.scrollToPosition(0)
        adapter.notifyDataSetChanged()
    }

    /**
     * Assigned in onListReady; reading it earlier throws.
     */
    lateinit var activeMobileForumDialog: InvitationDialog
    var isShowBackToTop = false
    var isBackToTopPending = false // whether the last posted state showed the back-to-top button
    /**
     * Sum of vertical scroll deltas since the top, never below 0; scrollTop resets it.
     */
    var scrollDistance = 0
}
