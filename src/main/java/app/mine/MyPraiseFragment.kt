/*
 * Shows a refreshable list of thread rows for the signed-in user, or for another user passed in as
 * a UserBean argument, with the recycler view, refresh layout and adapter handed to
 * BaseRefreshListFragment. PraiseAdapter binds two row layouts, and its child clicks open a
 * profile, open a thread, preview images, toggle a like through viewModel.like or follow an author
 * through FollowHelper. Follow results that arrive on viewModel.followEvent are written back into
 * the rows by applyFollowStatus. For type 1 rows, the title waits for a layout pass so the
 * measured width can be cached in contentWidth, and bindTitleSpans then cuts title plus content to
 * three lines.
 */
package app.mine

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.dratero.base.constant.MtaConstant
import cn.dratero.base.entity.ThreadInfo
import cn.dratero.base.entity.UserBean
import cn.dratero.base.http.BaseResponse
import cn.dratero.base.util.MyImageLoader
import cn.dratero.base.util.RoundViewOutlineProvider
import cn.dratero.base.util.StatisticsUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import cn.dratero.basekt.androidx.lifecycle.SimpleObserver
import cn.dratero.basekt.ui.GridSpacingItemDecoration
import cn.dratero.basekt.ui.MVVMMultipleAdapter
import cn.dratero.basekt.ui.MVVMQuickAdapter
import cn.dratero.community.view.viewthread.ViewThreadActivity
import cn.dratero.forum.R
import cn.dratero.forum.data.entity.ThreadImageEntity
import cn.dratero.forum.data.entity.ThreadMessageEntity
import cn.dratero.forum.presentation.view.FabulousView
import cn.dratero.forum.presentation.view.FollowView
import cn.dratero.forum.presentation.view.community.OthersActivity
import cn.dratero.forum.presentation.viewmodel.mine.MyPraiseViewModel
import app.databinding.MyPraiseBinding
import app.image.BaseRefreshListFragment
import app.image.HotCommentsText
import app.image.ImageSaver
import app.image.ThreadItemClickListener
import follow.FollowHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import coil.target.Target
import com.facebook.widget.text.span.BetterImageSpan

class MyPraiseFragment
    : BaseRefreshListFragment<MyPraiseBinding, MyPraiseViewModel, ThreadMessageEntity>() {

    // Set to false at the end of every onResume, so the statistics event is skipped on the first
    // resume and logged on each later one.
    var isFirstResume = true

    companion object {
        /**
         * The user is stored under "user". A null bean means the list belongs to the signed-in
         * user: onListReady always shows it and onResume logs the PersonalCenter event. A non-null
         * bean makes visibility depend on that user's privacy setting.
         */
        fun newInstance(bean: UserBean? = null): MyPraiseFragment {
            val fragment = MyPraiseFragment()

            val bundle = Bundle()
            bundle.putParcelable("user", bean)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Every row is checked, so all rows by the same author get the new status. Rows whose authorid
    // is not a key keep their status. The whole list is then redrawn and viewModel.followStatusMap
    // is emptied.
    fun applyFollowStatus(map: HashMap<String, String>) {
        adapter.data.forEach {
            if (map.containsKey(it.authorid)) {
                it.follow_status = map[it.authorid]
            }
        }
        adapter.notifyDataSetChanged()
        viewModel.followStatusMap.clear()
    }

    override fun createAdapter(): BaseQuickAdapter<ThreadMessageEntity, BaseViewHolder> {
        // These are the same five view ids that the child-click handler below switches on.
        val b_= PraiseAdapter(
            arrayOf(R.id.img_head, R.id.layout_comment,
                    R.id.rv, R.id.layout_pro ,R.id.btn_follow))
        b_.setOnItemClickListener(
            ThreadItemClickListener(
                activity,

                ))
        b_ .setOnItemChildClickListener { adapterItem, view, i ->
            val b = adapter.getItem(i)
            when (view.id) {
                R.id.img_head -> {
                    val bean = UserBean()
                    bean.uid = b?.authorid
                    bean.username = b?.author
                    // The profile screen receives a UserBean with only uid and username filled,
                    // keyed by the UserBean simple class name.
                    val intent = Intent(
                        activity,
                        OthersActivity::class.java
                    )
                    intent.putExtra(UserBean::class.java.simpleName, bean)
                    startActivity(intent)
                }
                R.id.layout_comment -> {
                    // A fresh entity carries only the comment URL and tid. SINGLE_TOP reuses the
                    // thread screen if it is already on top instead of stacking a copy.
                    val entity = ThreadMessageEntity()
                    entity.url = b?.comment_url
                    entity.tid = b?.tid
                    val intent = Intent(
                        activity,
                        ViewThreadActivity::class.java
                    )
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    intent.putExtra(ThreadInfo::class.java.simpleName, entity)
                    startActivity(intent)
                }
                R.id.rv -> {
                    // The middle-size and big URLs are built as parallel lists in the same order,
                    // and the preview opens at index 0.
                    if (b == null || b.thread_images == null) return@setOnItemChildClickListener
                    val imgs = ArrayList<String>()
                    val bigs = ArrayList<String>()
                    for (it in b.thread_images!!){
                        imgs.add(it.imageMiddle)
                        bigs.add(it.imageBig)
                    }
                    ImageSaver.previewImages(activity, imgs, bigs,0,"")
                }
                R.id.layout_pro -> {
                    // is_likes "1" means liked, so the requested state is "2" (unlike); any other
                    // value requests "1". For example, is_likes "1" gives c = "2", which takes the
                    // decrement path below.
                    val c = if ("1" == b?.is_likes) "2" else "1"
                    viewModel.like(b?.pid, c)
                        .observe(viewLifecycleOwner, object : SimpleObserver<Any>() {
                            override fun onSuccess(response: BaseResponse<Any>) {

                                // view is the clicked layout_pro child, so both lookups search
                                // inside it and may return null. The row's state changes only
                                // after the server reports success.
                                val view0 = view.findViewById<FabulousView>(R.id.fabulous)
                                val textView = view.findViewById<TextView>(R.id.tv_num_pro)
                                b?.is_likes = c
                                if ("2" == c) {
                                    // A likes value that cannot be parsed counts as 1 when
                                    // decrementing and as 0 when incrementing, so it becomes "0"
                                    // or "1"; "5" becomes "4" or "6".
                                    b?.likes = ((b?.likes?.toIntOrNull() ?: 1) - 1).toString()
                                    view0?.updateFabulous("0")?.updateBackground()
                                } else {
                                    b?.likes = ((b?.likes?.toIntOrNull() ?: 0) + 1).toString()
                                    view0?.updateFabulous("1")?.updateBackground()
                                }
                                textView?.text = b?.likes


                            }
                        })
                }

                R.id.btn_follow -> {
                    if (b != null) {
                        // A status of "0" logs the follow event and anything else logs the
                        // unfollow event. FollowHelper receives the current status, not the target
                        // one.
                        if(b.follow_status=="0"){
                            StatisticsUtils.buryPoint(
                                "click_app_colg_FollowBtn",
                                mapOf(MtaConstant.EventKey.SOURCE to "9")
                            )
                        }else{
                            StatisticsUtils.buryPoint(
                                "click_app_colg_UnfollowBtn",
                                mapOf(MtaConstant.EventKey.SOURCE to "9")
                            )
                        }
                        FollowHelper().follow(b.authorid,b.follow_status)
                    }
                }
            }
        }
        return b_
    }

    override fun onResume() {
        super.onResume()
        // The first resume is the initial display and logs nothing. Later resumes log an event
        // that depends on whose list is shown.
        if(!isFirstResume){
            if(arguments?.getParcelable<UserBean>("user")!=null) {
                StatisticsUtils.buryPoint("click_app_colg_OthersCenter_Likes")
            }else{
                StatisticsUtils.buryPoint("click_app_colg_PersonalCenter_MyLikes")
            }
        }
        isFirstResume = false
    }

    override fun onListReady() {
        try {
            val arguments = arguments
            // For another user, the list is visible only when watch_my_likes is "1"; otherwise
            // linearLayout replaces it. The signed-in user's own list is always visible.
            viewModel.userBean = arguments?.getParcelable<UserBean>("user")
            if(viewModel.userBean!=null){
                if ("1" == viewModel.userBean?.user_privacy_setting?.watch_my_likes) {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.linearLayout.visibility = View.GONE
                } else {
                    binding.recyclerView.visibility = View.GONE
                    binding.linearLayout.visibility = View.VISIBLE
                }
            }else{
                binding.recyclerView.visibility = View.VISIBLE
                binding.linearLayout.visibility = View.GONE
            }
            // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
            // Each emitted map is applied to the rows.
            viewModel.followEvent.observe(viewLifecycleOwner) { map: HashMap<String, String> ->
                applyFollowStatus(
                    map
                )
            }
        } catch (e: Exception) {
        }
    }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun getRefreshLayout(): RefreshLayout = binding.refreshLayout

    override fun layoutId(): Int {
        return R.layout.my_praise
    }

    // Grid cell for thread images. An entity with both image_url and url empty is a padding cell,
    // and all three views are hidden for it. Otherwise the gif label shows only when image_url
    // ends with "ori_gif". Every cell's image view is clipped to a rounded outline of 4f.
    class ThreadImageAdapter :
        MVVMQuickAdapter<ThreadImageEntity, BaseViewHolder>(R.layout.item_image, 10) {
        override fun convert(helper: BaseViewHolder, item: ThreadImageEntity) {
            super.convert(helper, item)
            if (item.image_url.length == 0 && item.url.length == 0) {
                val view = helper.getView<View>(R.id.img_show)
                view?.visibility = View.GONE
                val view1 = helper.getView<View>(R.id.img_show_no_pic)
                view1?.visibility = View.GONE
                val view2 = helper.getView<View>(R.id.tv_gitf)
                view2?.visibility = View.GONE
            } else {
                if (item.image_url.endsWith("ori_gif")) {
                    val view = helper.getView<View>(R.id.tv_gitf)
                    view?.visibility = View.VISIBLE
                } else {
                    val view = helper.getView<View>(R.id.tv_gitf)
                    view?.visibility = View.GONE
                }
            }
            val imgshow_image = helper.getView<ImageView>(R.id.img_show)
            if (imgshow_image != null) {
                imgshow_image.outlineProvider = RoundViewOutlineProvider(4f)
                imgshow_image.clipToOutline = true
            }
        }
    }


    // Inner so it can reach the fragment's activity. Type 0 rows use item_my_praise and type 1
    // rows use item_my_comment. contentWidth stays -1 until the first type 1 row is measured, and
    // then one cached width serves every row.
    inner class PraiseAdapter : MVVMMultipleAdapter<ThreadMessageEntity, BaseViewHolder> {
        var contentWidth = -1

        constructor(ids:Array<Int>) : super(10,ids) {
            addItemType(0, R.layout.item_my_praise)
            addItemType(1, R.layout.item_my_comment)
        }

        override  fun convert(helper: BaseViewHolder, item: ThreadMessageEntity) {
            super.convert(helper, item)
            val commentTextView = helper.getView<TextView>(R.id.tv_comment)
            // Posting defers the build until the view has been laid out, because HotCommentsText
            // receives the view itself.
            commentTextView?.post { bindContent(commentTextView, item) }
            val view1 = helper.getView<FollowView>(R.id.btn_follow)
            if(view1 != null) {
                view1.setStatus(item.followStatus)
            }
            if (item.getItemType() == 0) {
                val textView = helper.getView<TextView>(R.id.tv_title_my_msg)
                val text = "" + item.title
                // The tag records which title this row shows, so a late image load for a recycled
                // row can tell it is stale.
                textView.setTag(R.id.tv_title_my_msg, text)
                // The plain title is set at once. With an icon, the text is replaced when the
                // image finishes loading, if the row still shows the same title.
                textView.text = text
                if (!TextUtils.isEmpty(item.icon)) {
                    MyImageLoader.load(
                        mContext,
                        item.icon,
                        0,
                        0,
                        TitleImageCallback(text, textView)
                    )
                }
            }
            if (item.getItemType() == 1) {
                val contentView = helper.getView<View>(R.id.layout_content)
                if (contentView != null) {
                    // Only the first type 1 row waits for layout to measure the width. Later rows
                    // reuse the cached width and bind the title directly.
                    if (contentWidth == -1) {
                        contentView.post { updateWidthAndBind(this, contentView, helper, item) }
                    } else {
                        bindTitle(helper, item)
                    }
                }
                val rv = helper.getView<RecyclerView>(R.id.rv)
                // Recycled grids keep their decorations, so spacing is added only when none
                // exists; otherwise the 8dp gaps would stack on each rebind.
                rv?.setLayoutManager(GridLayoutManager(helper.itemView.context, 3))
                if (rv != null && rv.itemDecorationCount == 0) {
                    val decoration = GridSpacingItemDecoration(3, SizeUtils.dp2px(8f), false,0)
                    rv.addItemDecoration(decoration)
                }
                // A new image adapter is made on every bind. Tapping a cell opens the preview at
                // that cell's position.
                val adapter = ThreadImageAdapter()
                adapter.setOnItemClickListener { _, _, position ->
                    val item_ = item
                    if (item_.thread_images == null) return@setOnItemClickListener
                    val imgs = ArrayList<String>()
                    val bigs = ArrayList<String>()
                    for (it in item_.thread_images!!) {
                        imgs.add(it.imageMiddle)
                        bigs.add(it.imageBig)
                    }
                    ImageSaver.previewImages(activity, imgs, bigs, position,"")
                }
                rv?.adapter = adapter
                // More than three images are cut to the first three. One or two are padded to
                // three with empty placeholders, for example [a, b] becomes [a, b, empty], which
                // ThreadImageAdapter hides. Exactly three, zero or null are passed unchanged.
                if ((item.thread_images?.size ?: 0) > 3) {
                    adapter.setNewData(item.thread_images?.subList(0, 3))
                } else if ((item.thread_images?.size ?: 0) in 1..2) {
                    val list = item.thread_images
                    if (list != null) {
                        val rs = ArrayList<ThreadImageEntity>()
                        for (i in 0..2) {
                            rs.add(if (i < list.size) list[i] else ThreadImageEntity("", ""))
                        }
                        adapter.setNewData(rs)
                    }
                } else {
                    adapter.setNewData(item.thread_images)
                }
            }
        }

        private fun bindContent(textView: TextView, item: ThreadMessageEntity) {
            textView.text = HotCommentsText.buildHotComments(textView, item,null)
        }

        /**
         * The post makes sure the title view has been measured before bindTitleSpans reads its
         * measuredWidth.
         */
        fun bindTitle(helper: BaseViewHolder?, entity: ThreadMessageEntity) {
            val textView = helper?.getView<TextView>(R.id.tv_my_praise_title)
            textView?.post { bindTitleSpans(textView, entity, this) }
        }

        private fun updateWidthAndBind(
            adapter: PraiseAdapter,
            contentView: View,
            helper: BaseViewHolder?,
            item: ThreadMessageEntity
        ) {
            // Inner width is the measured width minus start and end padding; for example, 1080 -
            // 32 - 32 = 1016 px.
            adapter.contentWidth = contentView.measuredWidth - contentView.paddingStart - contentView.paddingEnd
            adapter.bindTitle(helper, item)
        }

        /**
         * Builds the bold, colored title followed by the content twice: sb is displayed, and
         * sbCalculate is eaten by the measuring loop. Both hold the same text, so a character
         * count taken on one applies to the other. If the title alone is wider than contentWidth,
         * the content follows after four spaces; otherwise it starts on a new line.
         */
        private fun bindTitleSpans(textView: TextView, item: ThreadMessageEntity, adapter: PraiseAdapter) {
            try {
                textView.paint.isSubpixelText = true
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //6.0以上系统可用
                    textView.breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
                }
                var lines = 0
                val totalWidth = textView.measuredWidth - textView.paddingStart - textView.paddingEnd
                val titleWidth = textView.paint.measureText(item.title)
                val sb = SpannableStringBuilder()
                val sbCalculate = SpannableStringBuilder()
                val span = ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.colg_text_color_w))
                val styleSpan = StyleSpan(Typeface.BOLD)
                sb.append(item.title)
                sbCalculate.append(item.title)
                sb.setSpan(styleSpan, 0, if (item.title == null) 0 else item.title!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                sbCalculate.setSpan(
                    styleSpan,
                    0,
                    if (item.title == null) 0 else item.title!!.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                sb.setSpan(span, 0, if (item.title == null) 0 else item.title!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                sbCalculate.setSpan(
                    span,
                    0,
                    if (item.title == null) 0 else item.title!!.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                if (titleWidth > adapter.contentWidth) {
                    sb.append("    ").append(item.content ?: "")
                    sbCalculate.append("    ").append(item.content ?: "")
                } else {
                    if (!item.content.isNullOrEmpty()) {
                        sb.append("\n").append(item.content)
                        sbCalculate.append("\n").append(item.content)
                    }
                }
                // 逐行计算前三行可显示的字符数，超出时截断并追加“...全文”
                var substringNum = 0
                // Up to three lines are walked. breakText takes as many characters as fit before
                // the next newline, and a newline that is reached ends the line. substringNum
                // counts the characters kept. For example, with no newlines, 70 characters and 20
                // fitting per line, it keeps 20 + 20 + 17 = 57 when the third line loses the width
                // of "...全文".
                for (a in 0..2) {
                    val loc = sbCalculate.indexOf("\n")
                    val lineEnd = if (loc != -1) loc else sbCalculate.length
                    val widthWhole = if (a == 2) totalWidth - textView.paint.measureText("...全文") else totalWidth
                    val linesNow = textView.paint.breakText(sbCalculate, 0, lineEnd, true, widthWhole.toFloat(), null)
                    // Only on the first two lines, and only when everything before the newline
                    // fits, is the newline consumed and counted. On the third line a newline is
                    // never consumed, so any remaining text marks an overflow.
                    if (loc != -1 && linesNow == loc && a < 2) {
                        sbCalculate.delete(0, loc + 1)
                        substringNum += loc + 1
                    } else {
                        sbCalculate.delete(0, linesNow)
                        substringNum += linesNow
                    }
                }
                // Text left after three lines means the content overflows. sb is cut at
                // substringNum and the "...全文" suffix is appended in the purple color. When
                // everything fits, sb is shown whole.
                lines = if (sbCalculate.isNotEmpty()) 1 else 0
                if (lines > 0) {
                    sb.delete(substringNum, sb.length)
                    val start = sb.length
                    sb.append("...全文")
                    val end = sb.length
                    sb.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(Utils.getApp(), R.color.colg_purple_3)),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                textView.text = sb
            } catch (e: Exception) {
                // If measuring or span building throws, the title and content are shown as plain
                // text separated by a tab.
                textView.text = item.title + "\t" + item.content
            }
        }
    }
    // Load target for the type 0 title icon. It does nothing if the row's tag no longer equals
    // this title, which happens when the row was rebound. The icon is scaled to 16sp high at its
    // own aspect ratio; for example, a 64x32 image with a height of 48 px gets width 96. It then
    // replaces the "_" placeholder, and bold covers the space and title from index 1.
    class TitleImageCallback internal constructor(private val title: String, private val textView: TextView) :
        Target {
        override fun onSuccess(result: Drawable) {
            super.onSuccess(result)
            if (textView.getTag(R.id.tv_title_my_msg) != title) return
            val height = SizeUtils.sp2px(16f)
            val width = result.intrinsicWidth * height / result.intrinsicHeight
            result.setBounds(0, 0, width, height)
            val icon = BetterImageSpan(result, DynamicDrawableSpan.ALIGN_CENTER)
            val span = StyleSpan(Typeface.BOLD)
            val ssb = SpannableStringBuilder()
            ssb.append("_")
            ssb.setSpan(icon, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ssb.append(" ").append(title)
            ssb.setSpan(span, 1, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = ssb
        }
    }
}
