/*
 * Shows the user's collected threads in a refreshable list whose rows come in two types: a text
 * row with an optional title icon, and a row with up to three image cells. createAdapter builds
 * the adapter, which measures the row width lazily, lays out a three-line title-plus-content
 * preview by hand with Paint.breakText, and routes taps on child views to follow, like, uncollect,
 * profile, thread and image-preview actions. Like and uncollect results arrive through view-model
 * LiveData and then change the bound entity or the adapter's list. Follow changes come back
 * through followEvent, observed from onListReady, and are applied to every row by the same author.
 */
package app.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import app.databinding.MyCollectionsBinding
import follow.FollowHelper
import app.image.BaseRefreshListFragment
import app.image.HotCommentsText
import app.image.ImageSaver
import app.image.ThreadItemClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import data.dao.SkimHistoryRepository
import cn.dratero.base.constant.MtaConstant
import cn.dratero.base.entity.ThreadInfo
import cn.dratero.base.entity.UserBean
import cn.dratero.base.http.BaseResponse
import cn.dratero.base.util.MyImageLoader
import cn.dratero.base.util.SimpleToast
import cn.dratero.base.util.StatisticsUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import cn.dratero.basekt.androidx.lifecycle.SimpleObserver
import cn.dratero.basekt.ui.GridSpacingItemDecoration
import cn.dratero.basekt.ui.MVVMMultipleAdapter
import cn.dratero.community.view.viewthread.ViewThreadActivity
import cn.dratero.forum.data.entity.ThreadImageEntity
import cn.dratero.forum.data.entity.ThreadMessageEntity
import cn.dratero.forum.presentation.view.FabulousView
import cn.dratero.forum.presentation.view.FollowView
import cn.dratero.forum.presentation.view.community.OthersActivity
import cn.dratero.forum.presentation.viewmodel.mine.MyCollectionsViewModel
import java.util.Properties
import kotlin.jvm.internal.Ref

class MyCollectionsFragment : BaseRefreshListFragment<MyCollectionsBinding, MyCollectionsViewModel, ThreadMessageEntity>() {

    companion object Factory {
        fun newInstance(): MyCollectionsFragment {
            return MyCollectionsFragment()
        }
    }

    /**
     * These getters tell the base class which RecyclerView and refresh layout in the binding it
     * drives.
     */
    override fun getRecyclerView(): RecyclerView = binding.recyclerView
    override fun getRefreshLayout(): RefreshLayout = binding.refreshLayout
    override fun layoutId(): Int = R.layout.my_collections
    override fun initFitView(root: View) {

    }

    /**
     * Every id handled in the child-click when further down appears in the id array given to the
     * adapter.
     */
    override fun createAdapter(): BaseQuickAdapter<ThreadMessageEntity, BaseViewHolder> {

        val adapter = object : MVVMMultipleAdapter<ThreadMessageEntity, BaseViewHolder>(
            BR.item, arrayOf(R.id.containerLayout,
            R.id.content, R.id.image, R.id.fabulousLayout, R.id.unCollect, R.id.topBar, R.id.follow,
            R.id.more)) {
            // Text width of the topBar, shared by all rows of this adapter; -1 means not measured
            // yet. The first type 1 row sets it after layout, and applyTitleSpans compares the
            // title width against it.
            private var contentWidth: Int = -1

            init {
                // Type 0 is a text row and type 1 an image row; itemType picks both the layout and
                // the branch taken in convert.
                addItemType(0, R.layout.article_item_simple)
                addItemType(1, R.layout.article_item_image)
            }

            // After the base bind, sets the hot comments and follow state for every row, then the
            // parts that belong only to type 0 or type 1.
            override fun convert(helper: BaseViewHolder, item: ThreadMessageEntity) {
                super.convert(helper, item)
                val content = helper.getView<TextView>(R.id.user_message)
                if (content != null) {
                    // Posted to the view's queue, so the text is built after this bind returns
                    // rather than during it.
                    content.post { setContentText(content, item) }
                }

                val follow = helper.getView<FollowView>(R.id.follow)
                if (follow != null) {
                    follow.setStatus(item.followStatus)
                }

                if (item.itemType == 0) {
                    // The holders are read by TitleIconCallback, which writes the title with
                    // the icon once it has loaded, if the row still shows this title. The plain
                    // title is set at once.
                    val title = Ref.ObjectRef<TextView>()
                    title.element = helper.getView(R.id.title)
                    val drawable = Ref.ObjectRef<String>()
                    // String concatenation turns a null title into the text "null" rather than
                    // failing.
                    drawable.element = "" + item.title
                    // The tag keyed by R.id.title records the title this row shows now, so a late
                    // icon load on a recycled row can tell it no longer matches.
                    title.element.setTag(R.id.title, drawable.element)
                    title.element.text = drawable.element
                    // Rows without an icon URL keep the plain title and start no load.
                    if (!TextUtils.isEmpty(item.icon)) {
                        MyImageLoader.load(mContext, item.icon, 0, 0,
                            TitleIconCallback(drawable.element, title.element))
                    }
                }

                if (item.itemType == 1) {
                    val content = helper.getView<View>(R.id.topBar)
                    if (content != null) {
                        // Until the width is known, the row posts initWidth so the topBar is
                        // measured first; rows bound before that post runs each measure it again.
                        // Later rows use the stored width directly.
                        if (contentWidth == -1) {
                            content.post { initWidth(content, helper, item) }
                        } else {
                            bindContent(helper, item)
                        }
                    }
                    val spanCount = 3
                    val recyclerView = helper.getView<RecyclerView>(R.id.image)
                    recyclerView?.layoutManager =
                        GridLayoutManager(helper.itemView.context, spanCount)
                    // Recycled holders keep their decorations, so the spacing is added once per
                    // RecyclerView; adding it on every bind would widen the gaps each time.
                    if (recyclerView != null && recyclerView.itemDecorationCount == 0)
                        recyclerView.addItemDecoration(
                            GridSpacingItemDecoration(spanCount, SizeUtils.dp2px(8f), false, 0))
                    // A fresh adapter per bind carries this item's full image count for the third
                    // cell.
                    val imageAdapter = ThreadImageAdapter(item)
                    imageAdapter.setOnItemClickListener { _, _, position ->
                        var img: ThreadImageEntity? = imageAdapter.getItem(position)

                        val imageUrl = img?.image_url
                        // A tapped cell whose image_url and url are both empty, such as the
                        // padding added below, opens the thread instead of the preview.
                        if (img != null
                            && imageUrl != null
                            && imageUrl.isEmpty() && img.url.isEmpty()) {
                            if ("3" == item.thread_tag) {    //统计官方贴点击量
                                StatisticsUtils.buryPoint("click_app_colg_Communt_Offical")
                            }
                            val intent = Intent(activity, ViewThreadActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            intent.putExtra(ThreadInfo::class.java.simpleName, item)
                            startActivity(intent)
                        } else {
                            // Otherwise all of the thread's images are previewed from the tapped
                            // cell; cell i is image i, since the first three are shown in order
                            // and any padding follows them.
                            if (item.thread_images != null) {
                                val images = ArrayList<String>()
                                val imagesBig = ArrayList<String>()
                                for (data in item.thread_images!!) {
                                    images.add(data.imageMiddle)
                                    imagesBig.add(data.imageBig)
                                }
                                ImageSaver.previewImages(activity, images, imagesBig, position, "")
                            }
                        }
                    }
                    recyclerView?.adapter = imageAdapter
                    val thread = item
                    val images = thread.thread_images
                    val count = images?.size ?: 0
                    // The grid never gets more than three cells: with 5 images the first 3 are
                    // shown, the third labelled 5; with 2 an empty entity pads to [a, b, empty],
                    // with 1 to [a, empty, empty]; with 0 or 3 the list goes in as is, null
                    // included.
                    if (count > 3) {
                        imageAdapter.setNewData(item.thread_images?.subList(0, 3))
                    } else {
                        if (count in 1..2) {
                            val data = item.thread_images
                            if (data != null) {
                                val temp = ArrayList<ThreadImageEntity>()
                                for (i in 0 until 3) {
                                    if (i < data.size) {
                                        temp.add(data[i])
                                    } else {
                                        temp.add(ThreadImageEntity("", ""))
                                    }
                                }
                                imageAdapter.setNewData(temp)
                            }
                        } else {
                            imageAdapter.setNewData(item.thread_images)
                        }
                    }
                }
            }

            private fun initWidth(content: View, helper: BaseViewHolder,
                                  item: ThreadMessageEntity) {
                // E.g. a topBar measured at 1080 px with 48 px padding on each side gives 984.
                contentWidth = content.measuredWidth - content.paddingStart - content.paddingEnd
                bindContent(helper, item)
            }

            @SuppressLint("WrongConstant")
            private fun bindContent(helper: BaseViewHolder, entity: ThreadMessageEntity) {
                val tv = helper.getView<TextView>(R.id.message)
                if (tv != null) {
                    // Posted so applyTitleSpans reads the message TextView's measuredWidth after
                    // this bind returns.
                    tv.post { applyTitleSpans(tv, entity) }
                }
            }

            private fun setContentText(content: TextView, thread: ThreadMessageEntity) {
                content.text = HotCommentsText.buildHotComments(content, thread, null)
            }

            // Builds a bold, colored title followed by the content, then finds by hand where three
            // lines of it end and, if text is left over, cuts there and appends a colored suffix.
            // collapseBuilder is a scratch copy eaten line by line; titleBuilder keeps its spans
            // and is what gets shown.
            private fun applyTitleSpans(titleView: TextView, item: ThreadMessageEntity) {
                try {
                    // Subpixel text and the simple, greedy break strategy keep the TextView's own
                    // wrapping close to the breakText walk below, so the cut lands at a line end.
                    titleView.paint.isSubpixelText = true
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        titleView.breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
                    }
                    val spanTitleWidth = titleView.paint.measureText(item.title)
                    val titleBuilder = SpannableStringBuilder()
                    val collapseBuilder = SpannableStringBuilder()
                    val colorTitle = ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(),
                        R.color.article_text))
                    val fontStyle = StyleSpan(Typeface.BOLD)
                    titleBuilder.append(item.title)
                    collapseBuilder.append(item.title)
                    titleBuilder.setSpan(fontStyle, 0, item.title?.length ?: 0,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    collapseBuilder.setSpan(fontStyle, 0, item.title?.length ?: 0,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    titleBuilder.setSpan(colorTitle, 0, item.title?.length ?: 0,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    collapseBuilder.setSpan(colorTitle, 0, item.title?.length ?: 0,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // A title wider than the content width wraps anyway, so content follows after
                    // four spaces (e.g. 500 px against 400 px); a title that fits gets the content
                    // on a new line, only when there is content.
                    if (spanTitleWidth > contentWidth) {
                        titleBuilder.append("    ").append(item.content)
                        collapseBuilder.append("    ").append(item.content)
                    } else {
                        if (!item.content.isNullOrEmpty()) {
                            titleBuilder.append("\n").append(item.content)
                            collapseBuilder.append("\n").append(item.content)
                        }
                    }
                    // Set on every pass, so only the outcome of the last line decides whether the
                    // suffix is added.
                    var ellipsis = false
                    val viewWidth = titleView.measuredWidth - titleView.paddingStart - titleView.paddingEnd
                    val maxLines = 3
                    // Offset in titleBuilder where the visible text ends; both builders hold the
                    // same characters, so counts taken from the scratch copy map onto it.
                    var startPos = 0
                    // Walk the first lines to find where the visible text ends; the last line keeps room for the suffix
                    for (i in 0 until maxLines) {
                        // An explicit newline ends the line early when the text before it fits
                        // the width; a longer paragraph wraps and is broken by width first.
                        var eol = collapseBuilder.indexOf("\n")
                        val lineWidth = if (i == maxLines - 1) viewWidth - titleView.paint.measureText("...\u5168\u6587") else viewWidth.toFloat()
                        // breakText counts how many characters from 0 fit the width; a count equal
                        // to eol means everything before the newline fits, so this line ends at
                        // that newline.
                        if (eol != -1 && titleView.paint.breakText(collapseBuilder, 0, eol, true, lineWidth, null) == eol) {
                            collapseBuilder.delete(0, eol + 1)
                            // The third line's newline stays past the cut, so the suffix ends
                            // that line.
                            startPos += if (i == maxLines - 1) eol else eol + 1
                            ellipsis = collapseBuilder.isNotEmpty()
                        } else {
                            // No fitting newline: the line holds as many characters as fit, e.g.
                            // 40 of 100, which are removed so the next pass starts at character
                            // 41; any remainder marks the text for the suffix.
                            eol = titleView.paint.breakText(collapseBuilder, 0, collapseBuilder.length, true,
                                lineWidth,
                                null)
                            ellipsis = eol < collapseBuilder.length
                            collapseBuilder.delete(0, eol)
                            startPos += eol
                        }
                    }
                    if (ellipsis) {
                        // Everything past the third line is dropped from the shown text; spans set
                        // earlier shrink with it, and only the suffix gets the continue color.
                        titleBuilder.delete(startPos, titleBuilder.length)
                        val middle = titleBuilder.length
                        titleBuilder.append("...\u5168\u6587")
                        val end = titleBuilder.length
                        val colorContinue = ForegroundColorSpan(
                            ContextCompat.getColor(Utils.getApp(),
                                R.color.article_continue_text))
                        titleBuilder.setSpan(colorContinue, middle, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    }
                    titleView.text = titleBuilder
                } catch (e: Exception) {
                    titleView.text = "" + item.title + "\t" + item.content
                }

            }


        }
        // Row clicks go to the shared thread click handler; child clicks are sorted by view id
        // below.
        adapter.setOnItemClickListener(ThreadItemClickListener(activity))
        adapter.setOnItemChildClickListener { _, view2, position ->
            val item = this@MyCollectionsFragment.adapter!!.getItem(position)
            when (view2.id) {
                R.id.follow -> {
                    if (item != null) {
                        val value = Properties()
                        value[MtaConstant.EventKey.SOURCE] = "10"
                        // The event name reflects the state before the toggle: "0" counts as a
                        // follow, anything else as an unfollow; toggleFollow gets the same current
                        // status.
                        if ("0" == item.follow_status) {
                            StatisticsUtils.buryPoint("click_app_colg_FollowBtn", mapOf(MtaConstant.EventKey.SOURCE to "10"))
                        } else {
                            StatisticsUtils.buryPoint("click_app_colg_UnfollowBtn", mapOf(MtaConstant.EventKey.SOURCE to "10"))
                        }
                        FollowHelper().toggleFollow(item.authorid, item.follow_status)
                    }
                }
                R.id.fabulousLayout -> {
                    // Sends "1" to like and "2" to unlike, chosen by whether is_likes is "1" now;
                    // finalClick keeps that value for the callback.
                    var click = "1"
                    if ("1" == item?.is_likes) {
                        click = "2"
                    }
                    val thread_pid = item?.thread_pid
                    val finalClick = click
                    viewModel!!.like(thread_pid, click)
                        .observe(viewLifecycleOwner, object : SimpleObserver<Any>() {
                            override fun onSuccess(value: BaseResponse<Any>) {
                                // Views are looked up inside the clicked fabulousLayout, so only
                                // this row's icon and count change.
                                val fabulousView = view2.findViewById<FabulousView>(R.id.fabulous)
                                val textView = view2.findViewById<TextView>(R.id.like)
                                // The entity is updated in place so a rebind shows the same state:
                                // likes moves by one, e.g. "7" becomes "6" on unlike; an
                                // unreadable count becomes "0" on unlike and "1" on like.
                                item?.is_likes = finalClick
                                if ("2" == finalClick) {
                                    if (item != null) {
                                        val count = item.likes?.toIntOrNull() ?: 1
                                        item.likes = (count - 1).toString()
                                    }
                                    fabulousView?.updateFabulous("0")?.updateBackground()
                                } else {
                                    if (item != null) {
                                        val count = item.likes?.toIntOrNull() ?: 0
                                        item.likes = (count + 1).toString()
                                    }
                                    fabulousView?.updateFabulous("1")?.updateBackground()
                                }
                                textView?.text = item?.likes
                            }
                        })
                }
                R.id.unCollect -> {
                    var userBean: UserBean?
                    try {
                        // If reading the current user throws, a short toast is shown and the
                        // request still goes out with a null uid.
                        userBean = SkimHistoryRepository.getCurrentUser()
                    } catch (e: Exception) {
                        SimpleToast.showShort("\u8bf7\u91cd\u65b0\u767b\u5f55")
                        userBean = null
                    }

                    viewModel!!.unCollect(item?.tid, userBean?.uid, "2")
                        .observe(viewLifecycleOwner,
                            object : SimpleObserver<Any>() {
                                override fun onSuccess(value: BaseResponse<Any>) {
                                    // The row is removed at the clicked item's current position.
                                    if (item != null) {
                                        // Looked up again by equality because rows may have moved
                                        // since the click; when the item is already gone, indexOf
                                        // gives -1 and nothing is removed.
                                        val index = this@MyCollectionsFragment.adapter!!.data.indexOf(item)
                                        if (index >= 0) {
                                            this@MyCollectionsFragment.adapter!!.remove(index)
                                        }
                                    }
                                }
                            })
                }
                R.id.containerLayout -> {
                    // The profile page gets a UserBean built only from the author's id and name.
                    val userBean = UserBean()
                    userBean.uid = item?.authorid
                    userBean.username = item?.author
                    val intent = Intent(activity, OthersActivity::class.java)
                    intent.putExtra(UserBean::class.java.simpleName, userBean)
                    startActivity(intent)
                }
                R.id.content -> {
                    // Opens the thread through a new entity carrying only the comment URL as url
                    // and the tid.
                    val threadInfo = ThreadMessageEntity()
                    threadInfo.url = item?.comment_url
                    threadInfo.tid = item?.tid
                    val intent = Intent(activity, ViewThreadActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    intent.putExtra(ThreadInfo::class.java.simpleName, threadInfo)
                    startActivity(intent)
                }
                R.id.topBar -> if (activity != null) {
                    // Only an item that is a ThreadInfo opens the thread from the top bar;
                    // otherwise the tap does nothing.
                    if (item is ThreadInfo) {
                        val intent = Intent(activity, ViewThreadActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        intent.putExtra(ThreadInfo::class.java.simpleName, item as ThreadInfo)
                        startActivity(intent)
                    }
                }
                R.id.image -> {
                    // Previews all the thread's images from the first one, middle-size images for
                    // display with the big ones passed alongside.
                    if (item != null && item.thread_images != null) {
                        val images = ArrayList<String>()
                        val imagesBig = ArrayList<String>()
                        for (data in item.thread_images!!) {
                            images.add(data.imageMiddle)
                            imagesBig.add(data.imageBig)
                        }
                        ImageSaver.previewImages(activity, images, imagesBig, 0, "")
                    }
                }
            }
        }
        return adapter
    }

    /**
     * The first resume skips the event, so it is recorded only on later resumes of this screen.
     */
    private var firstLaunch = true

    override fun onResume() {
        super.onResume()
        if (!firstLaunch) {
            StatisticsUtils.buryPoint("click_app_colg_PersonalCenter_MyCollection")
        }
        firstLaunch = false
    }

    override fun onListReady() {
        // Follow changes arrive as maps from author id to follow status and are applied to the
        // loaded rows.
        viewModel!!.followEvent.observe(viewLifecycleOwner, Observer<HashMap<String, String>> { this.updateFollowStatus(it) })
    }

    private fun updateFollowStatus(followStatusMap: HashMap<String, String>) {
        // Every row whose author is in the map takes the new status, so all of one author's
        // threads change together; e.g. {"42":"1"} updates each row by author 42. The whole list
        // is then redrawn and the view model's followStatusMap cleared.
        val data = adapter!!.data
        for (item in data) {
            if (followStatusMap.containsKey(item.authorid)) {
                item.follow_status = followStatusMap[item.authorid]
            }
        }
        adapter!!.notifyDataSetChanged()
        viewModel!!.followStatusMap.clear()
    }

}
