/*
 * Renders a feed of followed activity in five item types, chosen by getItemType. Type 0 is a title
 * with an icon, type 1 is a title and body with up to three images, and type 2 is a comment
 * quoting its thread. Type 3 is a reply quoting the comment and the thread, and type 4 is a nested
 * list of recommended users. Long text in types 1–3 is cut to three lines in a block posted after
 * layout, and the cut result is cached on item.spannableText so later binds reuse it. Taps reach
 * the owner through the three listener properties, which may stay null.
 */
package cn.dratero.forum.presentation.view.adapter

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.TextBriefHelper
import cn.dratero.base.util.MyImageLoader
import cn.dratero.base.util.StatisticsUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import cn.dratero.basekt.ui.GridSpacingItemDecoration
import cn.dratero.forum.R
import cn.dratero.forum.data.entity.FollowRecommendEntity
import cn.dratero.forum.data.entity.FollowThreadListEntity
import cn.dratero.forum.data.entity.ThreadImageEntity
import coil.target.Target
import com.facebook.widget.text.span.BetterImageSpan

class FollowThreadAdapter : BaseAdapter<FollowThreadListEntity>(null, arrayOf(R.id.tv_count, R.id.tv_content, R.id.tv_message, R.id.rvImages, R.id.iv_video, R.id.ivNinePlaceholder, R.id.tv_name)) {
    /**
     * Receives image taps from type 1 rows. The reported position is an index into the shown
     * images, which are the first ones of thread_images, so it also indexes the full list.
     */
    var onThreadImagesListener: OnThreadImagesItemClickListener? = null
    /**
     * Receives child clicks from the recommend rows inside type 4 items.
     */
    var onThreadRecommendListener: OnThreadRecommendItemClickListener? = null
    /**
     * Called when reply text in type 2 or 3 rows is tapped outside the "…展开" tail, or anywhere
     * once it is expanded.
     */
    var onTextListener: OnTextListener? = null

    /**
     * Maps an adapter position to the recommend adapter built for the type 4 row there. Entries
     * are only added in this class, and a rebind at the same position replaces the old one.
     */
    var recommendAdapterMap = HashMap<Int, FollowRecommendAdapter>()

    /**
     * Each number returned by getItemType selects one of these layouts and the matching branch in
     * convert.
     */
    init {
        addItemType(0, R.layout.adapter_item_follow_thread)
        addItemType(1, R.layout.adapter_item_follow_thread_post_image)
        addItemType(2, R.layout.adapter_item_follow_thread_post_comment)
        addItemType(3, R.layout.adapter_item_follow_thread_post_comment_reply)
        addItemType(4, R.layout.adapter_item_follow_thread_recommend_list)
    }

    override fun convert(helper: DataBindBaseViewHolder, item: FollowThreadListEntity) {
        super.convert(helper, item)

        when (item.getItemType()) {
            0 -> {
                //帖子标题
                val tvTitle = helper.getView<TextView>(R.id.tv_title)
                // With a null or empty icon this branch leaves tv_title untouched.
                if (!TextUtils.isEmpty(item.icon)) {
                    MyImageLoader.load(mContext, item.icon, 0, 0, object : Target {
                        override fun onSuccess(result: Drawable) {
                            super.onSuccess(result)
                            val height = SizeUtils.sp2px(16f)
                            // Scales the icon to 16sp tall and keeps its aspect ratio. For
                            // example, if 16sp is 42px, a 64x32 drawable gets bounds 64*42/32 = 84
                            // by 42.
                            result.setBounds(0, 0, result.intrinsicWidth * height / result.intrinsicHeight, height)
                            val imageSpan = BetterImageSpan(result, BetterImageSpan.ALIGN_CENTER)
                            val styleSpan = StyleSpan(Typeface.BOLD)
                            val spannableStringBuilder = SpannableStringBuilder()
                            // The underscore holds the place that the image span draws over at
                            // index 0. The bold span then covers index 1 to the end, which is the
                            // space and the title.
                            spannableStringBuilder.append("_")
                            spannableStringBuilder.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            spannableStringBuilder.append(" ").append(item.title)
                            spannableStringBuilder.setSpan(styleSpan, 1, spannableStringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            tvTitle.text = spannableStringBuilder
                        }
                    })
                }
            }
            1 -> {
                //标题与正文富文本
                val tvTitleRich = helper.getView<TextView>(R.id.tv_title_rich)
                // Posted so the view has been laid out. Before layout the width is 0, and the
                // one-line check below needs the real width.
                tvTitleRich.post {
                    tvTitleRich.paint.isSubpixelText = true //开启亚像素文本
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        tvTitleRich.breakStrategy = Layout.BREAK_STRATEGY_SIMPLE
                    }

                    val title = item.title ?: return@post
                    // Measures the title as one unbroken line. A value above the view width means
                    // the title would wrap.
                    val titleWidth = tvTitleRich.paint.measureText(title)
                    val width = tvTitleRich.width

                    val spannableText = SpannableStringBuilder(title)
                    // For example, with a width of 600px, a title measuring 700 gets the body
                    // after four spaces on the same run. A title measuring 400 gets the body on a
                    // new line, and an empty body adds nothing, not even the newline.
                    if (titleWidth > width) { //标题超过一行宽度时，正文直接接在标题后
                        spannableText.append("    ").append(item.content ?: "")
                    } else {
                        if (!item.content.isNullOrEmpty()) {
                            spannableText.append("\n").append(item.content)
                        }
                    }
                    // Bolds only the title characters, so the appended body keeps normal weight.
                    spannableText.setSpan(StyleSpan(Typeface.BOLD), 0, title.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableText(spannableText, tvTitleRich, item)
                }
                if (!item.thread_images.isNullOrEmpty()) {
                    //图片
                    val adapter = FollowThreadImagesAdapter(item.thread_images)
                    // Taps on threads with thread_tag "3" also record an analytics point before
                    // the listener is told.
                    adapter.setOnItemClickListener { _, _, position ->
                        if ("3" == item.thread_tag) {
                            StatisticsUtils.buryPoint("click_app_colg_Communt_Offical")
                        }
                        onThreadImagesListener?.onItemClick(position, item.thread_images)
                    }
                    val rvImages = helper.getView<RecyclerView>(R.id.rvImages)
                    rvImages.layoutManager = GridLayoutManager(helper.itemView.context, 3)
                    // A recycled RecyclerView keeps its decorations, so spacing is added only
                    // once. Adding it on every bind would stack the gaps.
                    if (rvImages.itemDecorationCount == 0) {
                        rvImages.addItemDecoration(GridSpacingItemDecoration(3, SizeUtils.dp2px(8f), false, 0))
                    }
                    rvImages.adapter = adapter

                    // Shows at most the first three images, one grid row. With five images,
                    // indexes 0 to 2 are shown.
                    if (item.thread_images.size > 3) {
                        adapter.setNewData(item.thread_images.subList(0, 3))
                    } else {
                        adapter.setNewData(item.thread_images)
                    }
                }
            }
            2 -> {
                //回复评论
                val tvMessage = helper.getView<TextView>(R.id.tv_message)
                val spannableText = SpannableStringBuilder(item.message)
                spannableText2(spannableText, tvMessage, item)

                //引用帖子
                val tvOriginal = helper.getView<TextView>(R.id.tv_title)
                val spanOriginal = ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.text_99))
                val spannableOriginal = SpannableStringBuilder()
                // The prefix is three characters, so the grey span from 0 to 3 covers exactly
                // "原帖：" and not the title after it.
                spannableOriginal.append("原帖：")
                spannableOriginal.setSpan(spanOriginal, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableOriginal.append(item.title)
                tvOriginal.text = spannableOriginal
            }
            3 -> {
                //回复内容
                val tvMessage = helper.getView<TextView>(R.id.tv_message)
                val spannableText = SpannableStringBuilder(item.message)
                spannableText2(spannableText, tvMessage, item)

                //被回复的评论
                val tvContent = helper.getView<TextView>(R.id.tv_content)
                val spannableContent = SpannableStringBuilder()
                // With an author, the name and colon are coloured accent as one span. Without one,
                // the quoted comment is shown bare.
                if (!TextUtils.isEmpty(item.post_author)) {
                    val span = ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.colorAccent))
                    spannableContent.append(item.post_author + "：")
                    spannableContent.setSpan(span, 0, spannableContent.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                spannableContent.append(item.post)
                tvContent.text = spannableContent

                //引用帖子
                val tvOriginal = helper.getView<TextView>(R.id.tv_title)
                val spanOriginal = ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.text_99))
                val spannableOriginal = SpannableStringBuilder()
                spannableOriginal.append("原帖：")
                spannableOriginal.setSpan(spanOriginal, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableOriginal.append(item.title)
                tvOriginal.text = spannableOriginal
            }
            4 -> {
                //推荐
                val recommendList = item.recommend_list ?: return
                if (recommendList.isNotEmpty()) {
                    // Visibility is set both ways because the holder may have been recycled from a
                    // hidden row.
                    helper.itemView.visibility = View.VISIBLE

                    val adapter = FollowRecommendAdapter()
                    adapter.setNewData(item.recommend_list)
                    // Forwards the child click together with this nested adapter, so the receiver
                    // can change this row's list.
                    adapter.setOnItemChildClickListener { quickAdapter, view, position ->
                        val entity = quickAdapter.getItem(position) as FollowRecommendEntity
                        onThreadRecommendListener?.onItemClick(adapter, view, position, entity)
                    }
                    val rvRecommend = helper.getView<RecyclerView>(R.id.rv_recommend)
                    rvRecommend.adapter = adapter
                    // The item and recommendAdapterMap both record the holder position at bind
                    // time, so a caller can find this row's nested adapter again.
                    item.itemId = helper.position
                    recommendAdapterMap.put(helper.position, adapter)
                } else {
                    helper.itemView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Cuts the type 1 text to three lines and ends it with an accent "…全文". A cut result is cached
     * on the item. Text that fits caches nothing and is measured again on each bind.
     */
    private fun spannableText(spannableText: SpannableStringBuilder, textView: TextView, item: FollowThreadListEntity) {
        // The tag records which item the view now shows. The posted block compares it by identity,
        // so a view rebound to another item before layout is not overwritten.
        textView.setTag(R.id.tv_message, item)
        // A cached cut text is reused as is, with no new measuring.
        if (!item.spannableText.isNullOrBlank()) {
            textView.text = item.spannableText
            return
        }

        textView.text = spannableText
        textView.post {
            if (textView.getTag(R.id.tv_message) !== item) return@post
            val maxLine = 3
            val currentLine = textView.lineCount

            //最大行数
            if (currentLine <= maxLine) {
                return@post
            }

            // The cut starts three characters before the end of the three-line brief, leaving room
            // for the three-character suffix. For example, a 90-character brief gives 87, and a
            // 200-character text becomes 87 characters plus "…全文".
            val indext = TextBriefHelper.getBriefText(textView, 3).length - 3
            // This holds the full text's character length.
            val lineCount = spannableText.length

            // If the text is no longer than the cut point, nothing is cut or cached.
            if (lineCount > indext) {
                spannableText.delete(indext, lineCount)
                spannableText.append("…全文")
                spannableText.setSpan(ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.colorAccent)), indext, spannableText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.text = spannableText
                // Stores the cut text so the cache check above shows it directly on later binds.
                item.spannableText = spannableText
            }
        }
    }

    /**
     * Cuts the reply text of types 2 and 3 to three lines like spannableText. Here the "…展开" tail
     * can be tapped to expand the full text in place, and the rest of the text reports taps to
     * onTextListener.
     */
    private fun spannableText2(spannableText: SpannableStringBuilder, textView: TextView, item: FollowThreadListEntity) {
        textView.setTag(R.id.tv_message, item)
        if (!item.spannableText.isNullOrBlank()) {
            textView.text = item.spannableText
            return
        }

        // Without LinkMovementMethod the clickable spans below would not receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = spannableText

        textView.post {
            if (textView.getTag(R.id.tv_message) !== item) return@post
            val maxLine = 3
            val currentLine = textView.lineCount

            //最大行数
            if (currentLine <= maxLine) {
                return@post
            }

            // The brief is copied into a new builder, so the full spannableText stays whole for
            // expanding.
            val briefText = TextBriefHelper.getBriefText(textView, 3)
            val briefSpannableText = SpannableStringBuilder(briefText)
            val indext = briefText.length - 3
            val lineCount = briefSpannableText.length

            if (lineCount > indext) {
                briefSpannableText.delete(indext, lineCount)
                briefSpannableText.append("…展开")
                // Taps on the visible cut text, from 0 to the cut point, go to onTextListener.
                briefSpannableText.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onTextListener?.onText(item)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false    //去掉下划线
                    }
                }, 0, indext, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                //展开全部
                briefSpannableText.setSpan(object : ClickableSpan() {
                    // Expanding makes the whole full text report taps to onTextListener. It also
                    // caches the full text on the item, so the row stays expanded on later binds.
                    override fun onClick(widget: View) {
                        spannableText.setSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                onTextListener?.onText(item)
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.isUnderlineText = false    //去掉下划线
                            }
                        }, 0, spannableText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        textView.text = spannableText
                        item.spannableText = spannableText
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false    //去掉下划线
                    }
                }, indext, briefSpannableText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Colours only the "…展开" tail accent.
                briefSpannableText.setSpan(ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.colorAccent)), indext, briefSpannableText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.text = briefSpannableText
                item.spannableText = briefSpannableText
                textView.setOnClickListener(null)
            }
        }
    }

    /**
     * 回调
     */
    interface OnThreadImagesItemClickListener {
        /**
         * images is the full thread_images list, not only the three shown.
         */
        fun onItemClick(position: Int, images: List<ThreadImageEntity>)
    }

    interface OnThreadRecommendItemClickListener {
        /**
         * Passes the nested adapter too, so the receiver can change that row's recommend list in
         * place.
         */
        fun onItemClick(adapter: FollowRecommendAdapter, view: View, position: Int, entity: FollowRecommendEntity)
    }

    interface OnTextListener {
        /**
         * item is the row whose reply text was tapped.
         */
        fun onText(item: FollowThreadListEntity)
    }

}
