/*
 * Shows a paged list of recommended threads, inherited from the base refresh-list fragment, under
 * a collapsing app bar that holds a today-focus list and a newest-activities list. The view
 * model's focus-activities data fills both header adapters, and a sticky RefreshEvent reloads the
 * feed and the header together. Offset changes track whether the app bar is collapsed. That state
 * is published as a sticky FollowStateEvent tagged 0 on each transition, on every resume and after
 * a ScrollTopEvent resets scrolling. On the first resume of an instance, an onboarding guide that
 * highlights the top content area is scheduled unless the stored GUIDE_TAG flag is false.
 */
package forum.ui

import android.content.Intent
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecommendBinding4
import app.event.FollowStateEvent
import app.event.RefreshEvent
import app.event.ScrollTopEvent
import app.image.BaseRefreshListFragment
import app.image.ThreadItemClickListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import cn.dratero.base.constant.MtaConstant
import cn.dratero.base.http.BaseResponse
import cn.dratero.base.util.StatisticsUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import cn.dratero.basekt.androidx.lifecycle.SimpleObserver
import cn.dratero.basekt.ui.MVVMMultipleAdapter
import cn.dratero.basekt.ui.MVVMQuickAdapter
import cn.dratero.forum.data.entity.RecommendActivityEntity
import cn.dratero.forum.data.entity.RecommendEntity
import cn.dratero.forum.data.entity.RecommendFocusEntity
import cn.dratero.forum.data.entity.RecommendListEntity
import cn.dratero.forum.presentation.view.MainActivity
import cn.dratero.forum.presentation.viewmodel.community.RecommendViewModel
import cn.dratero.mine.view.SettingActivity
import com.facebook.widget.text.span.BetterImageSpan
import com.google.android.material.appbar.AppBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class RecommendFragment : BaseRefreshListFragment<RecommendBinding4, RecommendViewModel, RecommendEntity>() {

    companion object {
        /**
         * This is the preference key read by showGuide. A missing key counts as true, so the guide
         * keeps appearing until false is stored under it.
         */
        private const val GUIDE_TAG = "shouldShowGuide"
    }

    override fun getRecyclerView(): RecyclerView = binding.postList

    override fun getRefreshLayout(): RefreshLayout? = binding.refreshLayout

    override fun layoutId(): Int = R.layout.recommend

    /**
     * Both header adapters are assigned in onCreate, so reading them before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var todayFocusAdapter: MVVMMultipleAdapter<RecommendFocusEntity, BaseViewHolder>

    lateinit var newestActivitiesAdapter: MVVMQuickAdapter<RecommendActivityEntity, BaseViewHolder>

    /**
     * This holds the absolute app-bar offset in pixels: 0 when fully expanded, and
     * totalScrollRange when fully collapsed.
     */
    private var scrollOffset: Int = 0
    private var isAppBarCollapsed: Boolean = false
    /**
     * This remembers the state last published by the offset listener, so that listener posts only
     * when the state flips.
     */
    private var collapsedEventSent: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        todayFocusAdapter = RecommendFocusAdapter()

        newestActivitiesAdapter = MVVMQuickAdapter(
            R.layout.activity_list_item_layout,
            10
        )

        // The ThreadItemClickListener superclass handles the click first; this override then
        // records a statistics point.
        todayFocusAdapter.setOnItemClickListener(object : ThreadItemClickListener(activity) {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                super.onItemClick(adapter, view, position)
                val recommendFocusEntity = todayFocusAdapter.getItem(position) as RecommendFocusEntity?
                if (recommendFocusEntity != null) {
                    // Type 1 records the image point. Any other type records the word point with
                    // position minus one as its source; for example, a tap at position 3 sends
                    // "2".
                    if (1 == recommendFocusEntity.itemType) {
                        StatisticsUtils.buryPoint("click_app_colg_Recommend_TodayFocus_Img")
                    } else {
                        StatisticsUtils.buryPoint("click_app_colg_Recommend_TodayFocus_Word", mapOf(MtaConstant.EventKey.SOURCE to ("" + (position - 1))))
                    }
                }
            }
        })

        newestActivitiesAdapter.setOnItemClickListener(
            activityClickListener(
                activity
            )
        )
        // adapter is the feed adapter of the base class, created through createAdapter.
        adapter.setOnItemClickListener(
            normalContentClickListener(
                activity
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // firstResume is initialised at construction, so this branch runs once per fragment
        // instance, and later resumes skip the guide.
        if (firstResume) {
            startGuideDelayed()
            firstResume = false
        }
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init()
        StatisticsUtils.buryPoint("click_app_colg_Communt_RecommendBtn")
        // The current state is posted again on each resume, so the sticky event matches this
        // fragment's app bar after switching back.
        postScrollState(isAppBarCollapsed)
    }

    private var firstResume = true

    fun startGuideDelayed() {
        // showGuide measures threadList and contentLayout. Posting it with a 200 ms delay runs it
        // on the main thread after this resume rather than inside it.
        binding.threadList.postDelayed({ showGuide() }, 200L)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSwitchForum(event: RefreshEvent) {
        /**
         * 防止重复
         */
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(RefreshEvent::class.java)
        // The feed and the header lists are both reloaded.
        viewModel.load()
        viewModel.getRecommendFocusActivities()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is bound to the view lifecycle, so it stops when the view is destroyed. A
        // null data field or a null list leaves the matching adapter unchanged.
        viewModel.focusActivitiesMLD.observe(viewLifecycleOwner, object : SimpleObserver<RecommendListEntity>() {
            override fun onSuccess(t: BaseResponse<RecommendListEntity>) {
                super.onSuccess(t)
                val recommendList = t.data
                if (recommendList != null) {
                    val activity_list = recommendList.activity_list
                    if (activity_list != null) {
                        newestActivitiesAdapter.setNewData(activity_list)

                        binding.threadList.postDelayed({
                        }, 200)
                    }
                }
                if (recommendList != null) {
                    val today_list = recommendList.today_list
                    if (today_list != null) {
                        todayFocusAdapter.setNewData(today_list)
                    }
                }
            }
        })

        // The first header request is made only after the observer is registered, so its response
        // is delivered.
        viewModel.getRecommendFocusActivities()

        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val totalScrollRange = appBarLayout.totalScrollRange.toFloat()
            // AppBarLayout reports offsets from 0 down to -totalScrollRange. With a range of 300,
            // an offset of -300 gives 300 >= 300, which is collapsed, while -120 gives 120, which
            // is expanded.
            scrollOffset = Math.abs(verticalOffset)
            isAppBarCollapsed = scrollOffset >= totalScrollRange
            // Only a change from one state to the other posts an event, so steady scrolling does
            // not flood subscribers.
            if (isAppBarCollapsed) {
                if (!collapsedEventSent) {
                    postScrollState(isAppBarCollapsed)
                    collapsedEventSent = true
                }
            } else {
                if (collapsedEventSent) {
                    postScrollState(isAppBarCollapsed)
                    collapsedEventSent = false
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scrollTop(event: ScrollTopEvent) {
        // Ignore events that are not for position 0
        if (event.position != 0) return
        // The offset is reset only when the behavior is an AppBarLayout.Behavior, and setting it
        // to 0 expands the bar fully. The list is scrolled to the top and the expanded state is
        // posted in every case.
        val behavior = (binding.appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            behavior.setTopAndBottomOffset(0)
        }
        binding.postList.scrollToPosition(0)
        scrollOffset = 0
        isAppBarCollapsed = false
        postScrollState(isAppBarCollapsed)
    }


    fun postScrollState(collapsed: Boolean) {
        // A sticky post keeps the last value, so subscribers registered later still receive the
        // current collapse state.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(FollowStateEvent(0, collapsed))
    }

    override fun createAdapter(): BaseQuickAdapter<RecommendEntity, BaseViewHolder> {
        return RecommendEntityAdapter()
    }

    /**
     * Feed items of type 0 use the two-item layout, and items of type 1 use the one-item layout.
     */
    class RecommendEntityAdapter : MVVMMultipleAdapter<RecommendEntity, BaseViewHolder>(
        10
    ) {
        init {
            addItemType(0, R.layout.activity_list_two_item_layout)
            addItemType(1, R.layout.activity_list_one_item_layout)
        }

        /**
         * The title is rebuilt as an icon, then a coloured two-character tag, a grey "｜" separator
         * and the item title.
         */
        override fun convert(helper: BaseViewHolder, item: RecommendEntity) {
            super.convert(helper, item)
            val builder = SpannableStringBuilder()
            val span = ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.gray_4a))
            val drawable: Drawable?
            val videoSpan: ForegroundColorSpan
            val videoTag: String
            // has_video is compared as the string "1". Any other value, including null, takes the
            // article branch.
            if ("1" == item.has_video) {
                drawable = ContextCompat.getDrawable(Utils.getApp(), R.mipmap.post_detail_video_icon)
                videoSpan = ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.red_FF434F))
                videoTag = "视频"
            } else {
                drawable = ContextCompat.getDrawable(Utils.getApp(), R.mipmap.article_prefix)
                videoSpan = ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.blue_485f))
                videoTag = "文章"
            }
            // Giving the drawable bounds at its intrinsic size lets the image span draw it.
            drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            // If the drawable is null, builder stays empty and the title view is set to empty
            // text.
            drawable?.let {
                // The single character "i" reserves index 0 to 1, where the image span is drawn.
                builder.append("i")
                builder.setSpan(BetterImageSpan(it, 2), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)//更换默认的图片占位符
                builder.append(" ").append(videoTag)
                // After "i", " " and the tag, the length is 4, so the span covers indexes 2 to 4,
                // which is exactly the tag. This works because both tags are two characters long.
                builder.setSpan(videoSpan, builder.length - 2, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append("｜")
                // The separator alone is coloured grey, and the title appended next carries no
                // span.
                builder.setSpan(span, builder.length - 1, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(item.title)
            }
            val title: TextView? = helper.getView(R.id.title)
            title?.text = builder
        }
    }

    /**
     * Focus items of type 1 use the two-item layout, and items of type 2 use the one-item layout.
     * The click handler in onCreate also branches on type 1.
     */
    class RecommendFocusAdapter : MVVMMultipleAdapter<RecommendFocusEntity, BaseViewHolder>(10) {

        init {
            addItemType(
                1,
                R.layout.recommend_two_item_layout
            )
            addItemType(
                2,
                R.layout.recommend_one_item_layout
            )
        }
    }

    /**
     * This listener delegates to ThreadItemClickListener and then records the activity-content
     * point with the raw position as its source.
     */
    class activityClickListener(activity: FragmentActivity?) : ThreadItemClickListener(activity) {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
            super.onItemClick(adapter, view, position)
            StatisticsUtils.buryPoint("click_app_colg_Recommend_Activity_Content", mapOf(MtaConstant.EventKey.SOURCE to ("" + position)))
        }
    }

    /**
     * This listener delegates to ThreadItemClickListener and then records the normal-content point
     * without a source.
     */
    class normalContentClickListener(activity: FragmentActivity?) : ThreadItemClickListener(activity) {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
            super.onItemClick(adapter, view, position)
            StatisticsUtils.buryPoint("click_app_colg_Recommend_NoramlContent")
        }
    }


    private fun showGuide() {
        // The guide returns early only when false is stored under GUIDE_TAG.
        if (!SPUtils.getInstance().getBoolean(GUIDE_TAG, true)) return
        // The highlight is outlined with a 2 px red stroke in a rounded rectangle of radius 6.
        val config = com.app.hubert.guide.model.HighlightOptions.Builder().setOnHighlightDrewListener { canvas, rectF ->
            val paint = Paint()
            paint.color = ContextCompat.getColor(Utils.getApp(), R.color.red_FF434F)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = 2f
            canvas.drawRoundRect(rectF, 6f, 6f, paint)
        }.build()

        // Both arrays start at contentLayout's window position. locationBottom is overwritten with
        // the first row's position when threadList has a child.
        val locationTop = IntArray(2)
        val locationBottom = IntArray(2)
        val offset = SizeUtils.dp2px(5f)
        binding.contentLayout.getLocationInWindow(locationTop)
        locationBottom[0] = locationTop[0]
        locationBottom[1] = locationTop[1]
        val highlight: RectF?
        if (binding.threadList.childCount > 0) {
            val child = binding.threadList.getChildAt(0)
            child.getLocationInWindow(locationBottom)
            highlight = RectF(
                locationTop[0] - offset.toFloat(), locationTop[1] - offset.toFloat(), locationTop[0] + offset + child.measuredWidth.toFloat(),
                locationTop[1] + offset * 2 + child.measuredHeight + binding.contentLayout.measuredHeight.toFloat()
            )
        } else {
            // With no rows, a fixed 150 by 80 dp box is placed at contentLayout's corner.
            highlight = RectF(
                locationTop[0] - offset.toFloat(), locationTop[1] - offset.toFloat(), locationTop[0] + offset + SizeUtils.dp2px(150f).toFloat(),
                locationTop[1] + offset + SizeUtils.dp2px(80f).toFloat()
            )
        }
        // Tapping outside does not close the page. The handlers below close it by calling
        // controller.remove().
        val builder = com.app.hubert.guide.model.GuidePage.newInstance().setEverywhereCancelable(false).addHighLight(highlight, config)
            .setLayoutRes(R.layout.guide_2)
            .setOnLayoutInflatedListener { holder, controller ->
                val view = holder.findViewById<View>(R.id.tv_main)
                if (view != null) {
                    view.setOnClickListener {
                        (activity as MainActivity).binding.viewPager.currentItem = (1)
                        controller.remove()
                    }
                }

                holder.findViewById<View>(R.id.iv_guide_setting)?.setOnClickListener {
                    controller.remove()
                    // The guide is removed before the settings screen starts, so it is not left
                    // over this fragment.
                    startActivity(Intent(activity, SettingActivity::class.java))
                }

                holder.findViewById<View>(R.id.iv_guide)?.let {
                    // Posting runs after layout, so measuredHeight is known. The image is raised
                    // to end at contentLayout's top, and it is shifted right by the first row's x
                    // position plus its width, or by contentLayout's x when there is no row.
                    it.post {
                        val layout = it.layoutParams as ViewGroup.MarginLayoutParams
                        layout.topMargin += (locationTop[1] - it.measuredHeight)
                        layout.marginStart += (locationBottom[0] + (binding.threadList.getChildAt(0)?.measuredWidth ?: 0))
                        it.layoutParams = layout
                        it.visibility = View.VISIBLE
                    }
                }

            }

        // alwaysShow(true) lets the library show this label each time it is asked, so display
        // depends on firstResume and the GUIDE_TAG flag.
        com.app.hubert.guide.NewbieGuide.with(this).setLabel("guide2").alwaysShow(true).addGuidePage(
            builder
        ).build().show()
    }
}
