/*
 * Shows a pull-to-refresh list of a user's comments: the viewer's own, or another user's when a
 * UserBean is passed in the arguments. createAdapter builds a two-layout adapter and wires
 * whole-row taps, child-view taps and two listener fields, which open a thread screen or an image
 * preview. Each row's message is first bound whole; after layout it is cut to three lines with an
 * expand link. The finished spannable is cached on the entity, so rebinding a recycled row skips
 * the measuring. onListReady uses the other user's privacy setting to show either the list or the
 * empty view, and onResume logs a view event on every resume but the first.
 */
package app.mine

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.R
import app.image.BaseRefreshListFragment
import app.image.ImageSaver
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.image.TextBriefHelper

import app.databinding.MyCommentsBinding

import cn.dratero.base.entity.NewThreadInfo
import cn.dratero.base.entity.ThreadInfo
import cn.dratero.base.entity.UserBean
import cn.dratero.base.util.StatisticsUtils
import cn.dratero.base.util.buildSpannableString
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import cn.dratero.basekt.ui.MVVMMultipleAdapter
import cn.dratero.community.view.viewthread.ViewThreadActivity
import cn.dratero.forum.data.entity.MyCommentsEntity
import cn.dratero.forum.data.entity.PostImage
import cn.dratero.forum.presentation.viewmodel.mine.MyCommentsViewModel

class MyCommentsFragment : BaseRefreshListFragment<MyCommentsBinding, MyCommentsViewModel, MyCommentsEntity>() {

    interface MyCommentsImagesListener

    /**
     * Read by the image-label spans when they are tapped. createAdapter assigns it, and while it
     * is null those taps do nothing.
     */
    var onImagesListener: ImagesListener? = null

    /**
     * Read by the thread-link spans when they are tapped. It is assigned in createAdapter, and a
     * null value makes those taps do nothing.
     */
    var onTextListener: TextListener? = null

    /**
     * Cleared at the end of the first onResume, so the statistics event is sent only on later
     * resumes.
     */
    var firstResume = true

    /**
     * 打开帖子
     */
    private fun openThread(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        // Without an attached activity there is no context for the Intent, so the tap is ignored.
        if (activity == null) {
            return
        }
        val bean = adapter?.getItem(position) as MyCommentsEntity
        val intent = Intent(activity, ViewThreadActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // Whole-row taps open the thread with both url and tid. The child-view taps and the text
        // spans pass only a url.
        val threadInfo = NewThreadInfo(bean.url, bean.tid)
        intent.putExtra(ThreadInfo::class.java.simpleName, threadInfo)
        startActivity(intent)
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        // Looks the item up in the fragment's adapter rather than the one passed in. bean may be
        // null, and then a null url is passed on.
        val bean = this@MyCommentsFragment.adapter.getItem(position)
        when (view.id) {
            // Tapping the message text opens message_url; tapping the quoted reply below it opens
            // post_url.
            R.id.item_list_price -> {
                val intent = Intent(activity, ViewThreadActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                val threadInfo = NewThreadInfo(bean?.message_url)
                intent.putExtra(ThreadInfo::class.java.simpleName, threadInfo)
                startActivity(intent)
            }

            R.id.item_description -> {
                val intent = Intent(activity, ViewThreadActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                val threadInfo = NewThreadInfo(bean?.post_url)
                intent.putExtra(ThreadInfo::class.java.simpleName, threadInfo)
                startActivity(intent)
            }
        }
    }

    /**
     * 处理原文
     * */
    inner class MyCommentsAdapter(mTestChildClickViews: Array<Int>) :
        MVVMMultipleAdapter<MyCommentsEntity, BaseViewHolder>(10, mTestChildClickViews) {

        private var imagesListener: MyCommentsImagesListener? = null

        init {
            //加入布局类型
            addItemType(1, R.layout.landlord_item)
            // The item type number picks the layout: 1 for a comment on the main thread and 0 for
            // a reply to a post, matching the branches in convert.
            addItemType(0, R.layout.mine_item_comment_my_post)
        }

        /**
         * 截取文字
         */
        private fun truncateText(view: TextView, bean: MyCommentsEntity, description: SpannableStringBuilder) {
            // lineCount is only meaningful after layout, which is why bindMessage calls this from
            // view.post. Text of three lines or fewer goes straight to appendImagesLabel with type
            // false.
            if (view.lineCount > 3) {
                val briefText = TextBriefHelper.getBriefText(view, 3)
                val title = SpannableStringBuilder(briefText)
                // 末尾留出“…展开”的位置
                val fixedStrIndex = briefText.length - 3
                val start = title.length
                // start is briefText.length, which is three more than fixedStrIndex.
                if (start > fixedStrIndex) {
                    title.delete(fixedStrIndex, start)
                    title.append("\u2026\u5c55\u5f00")
                    //截取
                    title.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onTextListener?.onThreadClick(bean)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }
                    }, 0, fixedStrIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    //阅读全文
                    title.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            appendImagesLabel(description, view, bean, true)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }
                    }, fixedStrIndex, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // Only the suffix is coloured, over the same range as the expand span.
                    title.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                Utils.getApp(), R.color.rz
                            )
                        ), fixedStrIndex, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    view.text = title
                    // Caching the collapsed text lets bindMessage reuse it without measuring
                    // again.
                    bean.spannableText = title
                    // 文字点击事件
                    view.setOnClickListener(null)
                }
            } else {
                appendImagesLabel(description, view, bean, false)
            }
        }

        /**
         * Both item types bind the message text the same way through bindMessage. They differ only
         * in the extra views filled in below.
         */
        override fun convert(helper: BaseViewHolder, item: MyCommentsEntity) {
            super.convert(helper, item)
            //处理原文
            when (item.itemType) {
                1 -> {// 评论主帖
                    val message = helper.getView<TextView>(R.id.item_list_price)
                    val description = SpannableStringBuilder(item.message)
                    bindMessage(description, message, item)
                    val messageHeader = helper.getView<TextView>(R.id.message_header)
                    messageHeader.buildSpannableString {
                        val HEADER = "\u539f\u5e16\uff1a"
                        append(HEADER) {
                            setColor(ContextCompat.getColor(messageHeader.context, R.color.rn))
                        }
                        // The title shows only when thread_deleted is the string "0". Any other
                        // value, null included, shows fixed placeholder text instead.
                        if (item.thread_deleted == "0") {
                            append("${item.title}")
                        } else {
                            append("\u5f53\u524d\u4e3b\u5e16\u4e0d\u5b58\u5728...")
                        }
                    }
                }

                0 -> {//回复
                    val message = helper.getView<TextView>(R.id.item_list_price)
                    val description = SpannableStringBuilder(item.message)
                    bindMessage(description, message, item)
                    // 回复
                    val replyMessage = helper.getView<TextView>(R.id.item_description)
                    replyMessage.buildSpannableString {
                        // The author prefix is left out when post_author is null, so only the
                        // reply text shows.
                        if (item.post_author != null) {
                            append(item.post_author + "\uff1a") {
                                setColor(ContextCompat.getColor(replyMessage.context, R.color.rz))
                            }
                        }
                        if (item.post_deleted == "0") {
                            append("${item.post}")
                        } else {
                            append("\u5f53\u524d\u56de\u590d\u4e0d\u5b58\u5728...")
                        }
                    }
                    // 主贴
                    val messageHeader = helper.getView<TextView>(R.id.message_header)
                    messageHeader.buildSpannableString {
                        val HEADER = "\u539f\u5e16\uff1a"
                        append(HEADER) {
                            setColor(ContextCompat.getColor(messageHeader.context, R.color.rn))
                        }
                        if (item.thread_deleted == "0") {
                            append("${item.title}")
                        } else {
                            append("\u5f53\u524d\u4e3b\u5e16\u4e0d\u5b58\u5728...")
                        }
                    }
                }
            }
        }

        /**
         * Builds the final text from a copy of description. It adds an optional image label at the
         * end that opens the preview, and a thread link over everything before that label.
         */
        private fun appendImagesLabel(
            description: SpannableStringBuilder,
            view: TextView,
            bean: MyCommentsEntity,
            type: Boolean
        ) {
            val spanText = SpannableStringBuilder(description)
            var length: Int = spanText.length
            // When post_images is null this block is skipped and length stays the full text
            // length, so the thread span below covers the whole message.
            bean.post_images?.let { images ->
                val preText = "[\u67e5\u770b\u56fe\u7247(${images.size})]"
                // When not expanded from the suffix, the last preText.length characters are
                // replaced by the label, keeping the total length. For example, a 20-character
                // message with 2 images gets a 9-character label: characters 11..20 are replaced
                // and the thread span covers 0..11. With type true the label goes after all 20
                // characters, giving 29. A message shorter than the label has nothing removed.
                if (!type && length >= preText.length) {
                    length = spanText.length - preText.length
                    spanText.delete(length, spanText.length)
                }
                spanText.append(preText)
                spanText.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onImagesListener?.onImages(images)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                        }
                    }, length, spanText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spanText.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            Utils.getApp(), R.color.rz
                        )
                    ), length, spanText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            //点击item跳转
            spanText.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onTextListener?.onThreadClick(bean)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                }, 0, length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            view.text = spanText
            // Cached on the entity, so bindMessage shows it as-is on later binds.
            bean.spannableText = spanText
            view.setOnClickListener(null)
        }

        /**
         * Both branches install LinkMovementMethod, which the ClickableSpans need in order to
         * receive taps.
         */
        private fun bindMessage(description: SpannableStringBuilder, view: TextView, bean: MyCommentsEntity) {
            val spannableText = bean.spannableText
            // Tagging the view with its entity lets the posted task notice that a recycled view
            // was rebound to another item before it ran. In that case it skips truncating with
            // stale data.
            view.tag = bean
            // A spannable cached by an earlier bind is shown directly. Otherwise the raw message
            // is shown first, so the TextView can lay it out and report its line count.
            if (!spannableText.isNullOrBlank()) {
                view.movementMethod = LinkMovementMethod.getInstance()
                view.text = bean.spannableText
            } else {
                view.movementMethod = LinkMovementMethod.getInstance()
                view.text = description
                view.post {
                    if (view.tag === bean) {
                        truncateText(view, bean, description)
                    }
                }
            }
        }

        fun setOnMyCommentsImagesListener(listener: MyCommentsImagesListener?) {
            imagesListener = listener
        }
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerview
    }

    override fun getRefreshLayout(): RefreshLayout? {
        return binding.smartRefresh
    }

    override fun layoutId(): Int {
        return R.layout.my_comments
    }

    override fun createAdapter(): BaseQuickAdapter<MyCommentsEntity, BaseViewHolder> {
        // These ids are handed to the adapter as child-click views and are exactly the two ids
        // that onItemChildClick handles.
        val testChildClickViewIds = arrayOf(R.id.item_list_price, R.id.item_description)
        val adapter = MyCommentsAdapter(testChildClickViewIds)
        // 跳转到原贴
        adapter.setOnItemClickListener { ad, view, position -> openThread(ad, view, position) }
        //讨论主题，用户回复
        adapter.setOnItemChildClickListener { ad, view, position -> onItemChildClick(ad, view, position) }
        //查看图片myComment
        adapter.setOnMyCommentsImagesListener(object : MyCommentsImagesListener {

        })
        //用户回复
        onTextListener = object : TextListener {
            // Used by the text spans; it opens the thread from message_url only.
            override fun onThreadClick(item: MyCommentsEntity) {
                val intent = Intent(activity, ViewThreadActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                val threadInfo = NewThreadInfo(item.message_url)
                intent.putExtra(ThreadInfo::class.java.simpleName, threadInfo)
                startActivity(intent)
            }
        }

        //查看图片
        onImagesListener = object : ImagesListener {
            override fun onImages(images: List<PostImage>) {
                // If the fragment is detached, activity is null and no preview opens.
                activity?.run {
                    // lres gets each image's middle-size url and his the big one, in the same
                    // order, so index i of both lists is the same picture. The preview starts at
                    // index 0.
                    val lres: MutableList<String> = ArrayList<String>()
                    val his: MutableList<String> = ArrayList<String>()
                    for (itemImage in images) {
                        lres.add(itemImage.imageMiddle)
                        his.add(itemImage.imageBig)
                    }
                    ImageSaver.previewImages(this@run, lres, his, 0, "")
                }
            }
        }

        return adapter
    }

    /**
     * 处理点击图片
     * */
    interface ImagesListener {

        fun onImages(images: List<PostImage>)
    }

    /**
     * 处理点击帖子
     * */
    interface TextListener {
        fun onThreadClick(item: MyCommentsEntity)
    }


    override fun onResume() {
        super.onResume()
        // The first resume is skipped. Each later resume logs an event whose key depends on
        // whether a "user" argument was passed.
        if (!firstResume) {
            //有 user 参数时为他人主页
            if (arguments?.getParcelable<UserBean?>("user") != null) {
                //打点 他人ID-查看评论区域
                StatisticsUtils.buryPoint("click_app_colg_OthersCenter_Comments")
            } else {
                //打点 我的ID-查看评论区域
                StatisticsUtils.buryPoint("click_app_colg_PersonalCenter_MyComments")
            }
        }
        firstResume = false
    }

    override fun onListReady() {
        try {
            // Copies the "user" argument into the view model. A null value means the list shows
            // the viewer's own comments.
            this.viewModel.userBean = this.arguments?.getParcelable<UserBean>("user")
            if (viewModel.userBean != null) {
                // Another user's comments are listed only when watch_my_post is the string "1".
                // Any other value, or a missing privacy setting, shows the empty view instead.
                if (this.viewModel.userBean?.user_privacy_setting?.watch_my_post == "1") {
                    binding.recyclerview.visibility = View.VISIBLE
                    binding.empty.visibility = View.GONE
                } else {
                    binding.recyclerview.visibility = View.GONE
                    binding.empty.visibility = View.VISIBLE
                }
            } else {
                binding.recyclerview.visibility = View.VISIBLE
                binding.empty.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }


    companion object {
        /**
         * A null bean still stores the key with a null value, which getParcelable returns as null.
         * The fragment then treats the page as the viewer's own.
         */
        fun newInstance(bean: UserBean? = null) =
            MyCommentsFragment().apply {
                this.arguments = Bundle().apply {
                    putParcelable("user", bean)
                }
            }
    }
}
