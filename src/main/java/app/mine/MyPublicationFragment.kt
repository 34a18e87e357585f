/*
 * Shows a user's published threads in a list: the viewer's own when the "user" argument is null,
 * otherwise another user's. onListReady picks between the list and listContainer from that user's
 * privacy setting. createAdapter builds a two-type adapter: title rows and thread rows. Thread
 * rows get a three-line clamped preview and an image grid of up to three cells. Child clicks open
 * a profile or thread, toggle a like or preview images, and the like toggle writes its new state
 * back into the bound entity once the view model's request succeeds.
 */
package app.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.dratero.base.entity.ThreadInfo
import cn.dratero.base.entity.UserBean
import cn.dratero.base.http.BaseResponse
import cn.dratero.base.util.MyImageLoader
import cn.dratero.base.util.StatisticsUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import cn.dratero.basekt.androidx.lifecycle.SimpleObserver
import cn.dratero.basekt.ui.GridSpacingItemDecoration
import cn.dratero.basekt.ui.MVVMMultipleAdapter
import cn.dratero.community.view.viewthread.ViewThreadActivity
import cn.dratero.forum.data.entity.MyPublishEntity
import cn.dratero.forum.data.entity.ThreadImageEntity
import cn.dratero.forum.data.entity.ThreadMessageEntity
import cn.dratero.forum.presentation.view.FabulousView
import cn.dratero.forum.presentation.view.community.OthersActivity
import cn.dratero.forum.presentation.viewmodel.mine.MyPublicationViewModel
import app.image.BaseRefreshListFragment
import app.image.ImageSaver
import app.image.ThreadItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.databinding.MyPublicationBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout

class MyPublicationFragment : BaseRefreshListFragment<MyPublicationBinding, MyPublicationViewModel, MyPublishEntity>() {

    /**
     * Cleared at the end of every onResume, so only resumes after the first report a statistics
     * point.
     */
    private var firstResume = true

    override fun layoutId(): Int = R.layout.my_publication

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun getRefreshLayout(): RefreshLayout = binding.refreshLayout

    override fun onListReady() {
        try {
            // Kept on the view model; a null user means the viewer's own posts, and the list is
            // then always shown.
            viewModel.userBean = arguments?.getParcelable("user")
            if (viewModel.userBean != null) {
                val watchMyThread = viewModel.userBean?.user_privacy_setting?.watch_my_thread
                // Another user's threads are listed only when watch_my_thread equals "1"; any
                // other value, null included, hides the list and shows listContainer instead.
                if ("1" == watchMyThread) {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.listContainer.visibility = View.GONE
                } else {
                    binding.recyclerView.visibility = View.GONE
                    binding.listContainer.visibility = View.VISIBLE
                }
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.listContainer.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    override fun createAdapter(): BaseQuickAdapter<MyPublishEntity, BaseViewHolder> {
        // The four ids here are the same ones the child click listener below switches on.
        val adapter = object : MVVMMultipleAdapter<MyPublishEntity, BaseViewHolder>(BR.item, arrayOf(R.id.avatar, R.id.replyTv, R.id.thread_images, R.id.likeTv)) {
            // Text width of contentTv inside its padding, measured once from the first laid-out
            // thread row and then shared by every later row; -1 means not yet measured.
            private var contentWidth = -1

            init {
                // Type 1 is a thread row and type 0 a title row, matching the itemType checks in
                // convert.
                addItemType(1, R.layout.my_publish_item)
                addItemType(0, R.layout.my_publish_item_title)
            }

            override fun convert(helper: BaseViewHolder, item: MyPublishEntity) {
                super.convert(helper, item)
                if (item.itemType == 0) {
                    val titleView = helper.getView<TextView>(R.id.iconTitleTv)
                    // Appending an empty string turns a null title into the text "null" instead of
                    // failing.
                    val title = item.title + ""
                    if (TextUtils.isEmpty(item.icon)) {
                        titleView.text = title
                    } else {
                        // With an icon, the text is only set when the image loads, through
                        // TitleIconCallback, which puts the icon before a bold title.
                        MyImageLoader.load(mContext, item.icon, 0, 0, TitleIconCallback(title, titleView))
                    }
                }
                if (item.itemType == 1) {
                    val title = helper.getView<View>(R.id.contentTv)
                    if (title != null) {
                        // The width is only known after layout, so the first row posts both the
                        // measurement and the title binding; once cached, rows bind at once.
                        if (contentWidth == -1) {
                            title.post {
                                contentWidth = title.measuredWidth - title.paddingStart - title.paddingEnd
                                bindTitle(helper, item)
                            }
                        } else {
                            bindTitle(helper, item)
                        }
                    }

                    val recycleView = helper.getView<RecyclerView>(R.id.thread_images)
                    // A new three-column manager is set on each bind, but the spacing decoration
                    // is added only when none exists, so a rebound row doesn't stack spacing.
                    recycleView?.layoutManager = GridLayoutManager(helper.itemView.context, 3)

                    if (recycleView?.itemDecorationCount == 0)
                        recycleView.addItemDecoration(
                            GridSpacingItemDecoration(
                                3,
                                SizeUtils.dp2px(8f),
                                false,
                                0
                            )
                        )
                    // A new inner adapter per bind holds this item, so a cell tap can open the
                    // right thread or preview.
                    val innerAdapter = ThreadImageAdapter(item)
                    innerAdapter.setOnItemClickListener { baseAdapter, view, position ->
                        previewImage(innerAdapter, position, item, baseAdapter, view)
                    }

                    recycleView?.adapter = innerAdapter

                    // The grid shows at most three cells. More than three images are cut to the
                    // first three. One or two are padded to three with empty entities; for
                    // example, two images give [img0, img1, empty]. Zero or null pass through
                    // unchanged.
                    if ((item.thread_images?.size ?: 0) > 3) {
                        innerAdapter.setNewData(item.thread_images?.subList(0, 3))
                    } else if ((item.thread_images?.size ?: 0) in 1..2) {
                        item.thread_images?.let {
                            val placeHolderList = mutableListOf<ThreadImageEntity>()
                            for (i in 0..2) {
                                if (i < it.size) {
                                    placeHolderList.add(it[i])
                                } else {
                                    placeHolderList.add(ThreadImageEntity("", ""))
                                }
                            }
                            innerAdapter.setNewData(placeHolderList)
                        }
                    } else {
                        innerAdapter.setNewData(item.thread_images)
                    }
                }
            }

            // Builds the thread row's text: a bold, coloured title followed by the content,
            // limited to three lines with a red "...全文" marker when it overflows. It runs in a
            // post so titleTv has a measured width, and any exception falls back to the title and
            // content joined by a tab.
            @SuppressLint("WrongConstant")
            private fun bindTitle(helper: BaseViewHolder, item: ThreadMessageEntity) {
                val title = helper.getView<TextView>(R.id.titleTv)
                if (title != null) {
                    title.post {
                        try {
                            title.paint.isSubpixelText = true
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                title.breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
                            }
                            // Width of the title alone, compared with the cached contentWidth to
                            // decide whether the title fills a whole line.
                            val paint = title.paint.measureText(item.title)
                            val select = SpannableStringBuilder()
                            // select becomes the shown text, while curSelect is a working copy
                            // whose fitted lines are deleted from the front to count how much of
                            // select fits.
                            val curSelect = SpannableStringBuilder()
                            val color = ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.ct_black1))

                            val boldStyle = StyleSpan(Typeface.BOLD)
                            // 设置样式（加粗）
                            select.append(item.title)
                            curSelect.append(item.title)
                            select.setSpan(boldStyle, 0, item.title?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            curSelect.setSpan(boldStyle, 0, item.title?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            // 设置前景色（颜色）
                            select.setSpan(color, 0, item.title?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            curSelect.setSpan(color, 0, item.title?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                            // A title wider than one line runs on into the content after four
                            // spaces; a shorter title puts the content on its own line, and only
                            // if the content is non-empty.
                            if (paint > contentWidth) {
                                select.append("    ").append(item.content ?: "")
                                curSelect.append("    ").append(item.content ?: "")
                            } else if (!item.content.isNullOrEmpty()) {
                                select.append("\n").append(item.content)
                                curSelect.append("\n").append(item.content)
                            }

                            var hasOverflow = false
                            var lineStart = 0
                            // Recomputed from titleTv itself, shadowing the cached contentTv
                            // width; the line fitting below uses this value.
                            val contentWidth = title.measuredWidth - title.paddingStart - title.paddingEnd

                            // 逐行测量前三行，最后一行预留“...全文”的宽度
                            for (i in 0 until 3) {
                                // Each pass fits one line of what remains, stopping early at a
                                // newline; lineStart adds up how many characters of select the
                                // three lines take.
                                val index = curSelect.indexOf("\n")
                                val segmentEnd = if (index != -1) index else curSelect.length
                                // The third line leaves room for the marker; for example, a 600 px
                                // width and a 60 px marker let that line hold 540 px of text.
                                val lineEnd =
                                    if (i == 2) {
                                        title.paint.breakText(
                                            curSelect, 0, segmentEnd, true, contentWidth - title.paint.measureText("...全文"), null)
                                    } else {
                                        title.paint.breakText(
                                            curSelect, 0, segmentEnd, true, contentWidth.toFloat(), null)
                                    }
                                // When the newline lies within what fits, the line ends there and
                                // the newline is consumed too, so index + 1 characters are
                                // removed.
                                if (index != -1 && lineEnd >= index) {
                                    curSelect.delete(0, index + 1)
                                    lineStart += index + 1
                                } else {
                                    // hasOverflow keeps the value from the latest pass that didn't
                                    // end at a newline: true when text remains past the fitted
                                    // part.
                                    hasOverflow = lineEnd < curSelect.length
                                    curSelect.delete(0, lineEnd)
                                    lineStart += lineEnd
                                }
                            }

                            if (hasOverflow) {
                                // Cuts select right after the third fitted line and appends the
                                // marker in themeRed; the title spans stay on whatever title text
                                // remains.
                                select.delete(lineStart, select.length)
                                val placeholderStart = select.length
                                select.append("...全文")
                                val placeholderEnd = select.length
                                select.setSpan(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(Utils.getApp(), R.color.themeRed)
                                    ),
                                    placeholderStart,
                                    placeholderEnd,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }

                            title.text = select
                        } catch (e: Exception) {
                            title.text = item.title + "\t" + item.content
                        }
                    }
                }
            }

            // Handles a tap on a grid cell: placeholder cells open the thread, and real cells open
            // the image viewer over all of the item's images, starting at the tapped position.
            private fun previewImage(innerAdapter: ThreadImageAdapter, position: Int, item: MyPublishEntity, adapter: BaseQuickAdapter<*, *>, view: View) {
                val image = innerAdapter.getItem(position)
                // 占位图片（无图片地址）点击时进入帖子详情
                if (image != null && image.image_url?.isEmpty() == true && image.url.isEmpty()) {
                    if ("3" == item.thread_tag) {
                        StatisticsUtils.buryPoint("click_app_colg_Communt_Offical")
                    }
                    val intent = Intent(activity, ViewThreadActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    // The whole list entity is passed, keyed by ThreadInfo's simple class name.
                    intent.putExtra(ThreadInfo::class.java.simpleName, item)
                    startActivity(intent)
                } else {
                    item.thread_images?.let { threadImages ->
                        val small = mutableListOf<String>()
                        val big = mutableListOf<String>()
                        threadImages.forEach {
                            // small and big are filled in the same order, so position picks the
                            // same image in both.
                            small.add(it.imageMiddle)
                            big.add(it.imageBig)
                        }
                        ImageSaver.previewImages(activity, small, big, position, "")
                    }
                }
            }
        }
        // Row taps go to ThreadItemClickListener; taps on the registered child views are handled
        // below by view id.
        adapter.setOnItemClickListener(ThreadItemClickListener(activity))
        // 设置子 View 点击事件监听器
        adapter.setOnItemChildClickListener { baseAdapter, view, position ->
            val item: MyPublishEntity? = adapter.getItem(position)
            when (view.id) {
                R.id.avatar -> {
                    // The profile screen gets a UserBean filled with only the author's uid and
                    // name.
                    val user = UserBean()
                    user.uid = item?.authorid
                    user.username = item?.author
                    val othersActivity = Intent(activity, OthersActivity::class.java)
                    othersActivity.putExtra(UserBean::class.java.simpleName, user)
                    startActivity(othersActivity)
                }

                R.id.replyTv -> {
                    // Opens the thread through a new entity carrying just comment_url and tid, not
                    // the list entity.
                    val item1 = ThreadMessageEntity()
                    item1.url = item?.comment_url
                    item1.tid = item?.tid
                    val intent = Intent(activity, ViewThreadActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    intent.putExtra(ThreadInfo::class.java.simpleName, item1)
                    startActivity(intent)
                }

                R.id.likeTv -> {
                    val like = item?.is_likes

                    //赞类型
                    val likesId = if ("1" == like) "2" else "1"

                    val fid = item?.thread_pid
                    viewModel.like(fid, likesId).observe(viewLifecycleOwner, object : SimpleObserver<Any>() {
                        override fun onSuccess(t: BaseResponse<Any>) {
                            // view is the tapped likeTv child, so both lookups search only inside
                            // it and yield null if it lacks them.
                            val fabulousView: FabulousView? = view.findViewById(R.id.fabulousImg)
                            val likesTv: TextView? = view.findViewById(R.id.likesTv)
                            item?.is_likes = likesId
                            if ("2" == likesId) {
                                // Unliking lowers the count, so "5" becomes "4"; an unparsable
                                // count is taken as 1 and becomes "0". Liking adds one, taking an
                                // unparsable count as 0.
                                item?.likes = ((item?.likes?.toIntOrNull() ?: 1) - 1).toString()
                                fabulousView?.updateFabulous("0")?.updateBackground()
                            } else {
                                item?.likes = ((item?.likes?.toIntOrNull() ?: 0) + 1).toString()
                                fabulousView?.updateFabulous("1")?.updateBackground()
                            }
                            likesTv?.text = item?.likes
                        }
                    })
                }

                R.id.thread_images -> {
                    item?.thread_images?.let { threadImages ->
                        val small = mutableListOf<String>()
                        val big = mutableListOf<String>()
                        threadImages.forEach {
                            small.add(it.imageMiddle)
                            big.add(it.imageBig)
                        }
                        ImageSaver.previewImages(activity, small, big, position, "")
                    }
                }
            }
        }
        return adapter
    }

    override fun onResume() {
        super.onResume()
        // The first resume is skipped; later ones report a point that differs between another
        // user's page and the viewer's own.
        if (!firstResume) {
            if (arguments?.getParcelable<UserBean>("user") != null) {
                StatisticsUtils.buryPoint("click_app_colg_OthersCenter_Thread")
            } else {
                StatisticsUtils.buryPoint("click_app_colg_PersonalCenter_Post")
            }
        }
        firstResume = false
    }

    companion object {
        /**
         * 创建实例
         *
         * @return MyPublicationFragment 实例
         */
        fun newInstance(userBean: UserBean? = null): MyPublicationFragment {
            // A null userBean is still stored under "user", and onListReady reads it back as null
            // and shows the viewer's own posts.
            val args = Bundle()
            args.putParcelable("user", userBean)
            val beBrowseFragment = MyPublicationFragment()
            beBrowseFragment.arguments = args
            return beBrowseFragment
        }
    }
}
