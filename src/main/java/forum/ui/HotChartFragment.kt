/*
 * Shows the hot chart list from HotChartViewModel and tells other screens, through a sticky
 * FollowStateEvent, whether the list is scrolled more than one screen height. scrollOffset adds up
 * dy from the scroll listener and is clamped at zero. headerHidden remembers the last state posted
 * by the listener, so an event goes out only when the threshold is crossed. onResume and a
 * ScrollTopEvent at position 0 post the current state again. Data loads when the view is created
 * and on pull-to-refresh, and the result LiveData replaces the adapter's data. On the first resume
 * a delayed guide highlights the chart layout unless the shouldShowGuide preference is false.
 */
package forum.ui

import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.community.view.PlaceholderViews
import app.databinding.HotChartBinding
import app.databinding.MainActivityBinding
import cn.dratero.basekt.ui.BaseFragment
import app.event.FollowStateEvent
import app.event.ScrollTopEvent
import cn.dratero.base.constant.MtaConstant
import cn.dratero.base.entity.NewThreadInfo
import cn.dratero.base.entity.ThreadInfo
import cn.dratero.base.util.StatisticsUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import cn.dratero.community.view.viewthread.ViewThreadActivity
import cn.dratero.forum.data.entity.HotChartEntity
import cn.dratero.forum.presentation.view.MainActivity
import cn.dratero.forum.presentation.viewmodel.community.HotChartViewModel
import cn.dratero.mine.view.SettingActivity
import com.app.hubert.guide.core.Controller
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HotChartFragment : BaseFragment<HotChartBinding, HotChartViewModel>() {

    /**
     * Estimated vertical scroll in pixels from the top, built only from onScrolled deltas and kept
     * at zero or above.
     */
    var scrollOffset = 0

    var pastScreen = false

    /**
     * State last posted by the scroll listener; it turns a continuous offset into single
     * transition events.
     */
    var headerHidden = false

    /**
     * Makes the guide be scheduled at most once per fragment instance.
     */
    private var firstResume = true

    /**
     * Read once when the fragment is constructed; it is the pastScreen threshold.
     */
    val screenHeight: Int = ScreenUtils.getScreenHeight()

    override fun layoutId(): Int {
        return cn.dratero.android.R.layout.hot_chart
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            scheduleGuide()
            firstResume = false
        }
        // Posted on every resume so a screen that subscribes later, or returns, gets the current
        // state.
        postVisibilityEvent(pastScreen)
        ImmersionBar.with(this)
            .statusBarDarkFont(true, 0.2f)
            .statusBarColor(cn.dratero.android.R.color.white)
            .fitsSystemWindows(true)
            .init()
    }

    private fun postVisibilityEvent(pastScreen: Boolean) {
        // Sticky, so a subscriber that registers later still receives the latest state.
        EventBus.getDefault().postSticky(FollowStateEvent(0, pastScreen))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scrollTop(event: ScrollTopEvent) {
        // Only position 0 is handled; it jumps to the first row and resets the offset so the next
        // scroll deltas start from the top.
        if (event.position == 0) {
            binding.chartList.scrollToPosition(0)
            scrollOffset = 0
            pastScreen = false
            postVisibilityEvent(pastScreen)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding.chartList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        binding.chartList.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // Example: deltas of 300 then -500 give 300 then -200, which is clamped to 0.
                scrollOffset += dy
                if (scrollOffset <= 0) {
                    scrollOffset = 0
                }
                // Strictly greater: with a 2000 px screen, an offset of 2000 is false and 2001 is
                // true.
                pastScreen = scrollOffset > screenHeight
                if (pastScreen) {
                    // Posting only on a change avoids one event per scroll callback.
                    if (!headerHidden) {
                        postVisibilityEvent(pastScreen)
                        headerHidden = true
                    }
                } else {
                    if (headerHidden) {
                        postVisibilityEvent(pastScreen)
                        headerHidden = false
                    }
                }
            }
        })

        binding.chartList.layoutManager = LinearLayoutManager(context)
        binding.chartList.adapter = viewModel.adapter

        binding.refreshLayout.setOnRefreshListener {
            viewModel.getHotChartList()
            // The spinner is closed as soon as the request starts, not when data arrives.
            it.finishRefresh()
            // A plain String posted sticky, received by any subscriber to String events.
            EventBus.getDefault().postSticky("getSearchRecommendWords")
        }

        viewModel.adapter.apply {
            // Shown while the adapter has no data.
            setEmptyView(PlaceholderViews.createLoadingView(requireContext()))
            setOnItemClickListener { _, _, position ->
                val data = viewModel.adapter.getItem(position) as HotChartEntity
                StatisticsUtils.buryPoint("click_app_colg_Ranklist_HotNews",
                    mapOf(MtaConstant.EventKey.SOURCE to data.tid)
                )
                val intent = Intent(activity, ViewThreadActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP) // 标记为可重新使用的活动
                intent.putExtra(
                    ThreadInfo::class.java.simpleName,
                    NewThreadInfo(url = data.url, tid = data.tid))
                startActivity(intent)
            }
        }

        viewModel.result.observe(viewLifecycleOwner, Observer {
            // A missing list marks load-more failed; otherwise the whole chart replaces the data
            // and load-more is marked ended, since there are no further pages.
            if (it?.data?.list == null) {
                viewModel.adapter.loadMoreFail()
            } else {
                it?.data?.list?.apply {
                    viewModel.adapter.setNewData(this)
                    viewModel.adapter.loadMoreEnd()
                }
            }
        })

        viewModel.getHotChartList()
    }


    private fun scheduleGuide() {
        // The 200 ms delay lets layout give chartLayout its window position and measured size
        // before they are read.
        binding.chartList.postDelayed({

            // 如果选择了不再提示
            val shouldShowGuide = SPUtils.getInstance().getBoolean("shouldShowGuide", true)
            if (!shouldShowGuide) {
                return@postDelayed
            }

            val highlight = com.app.hubert.guide.model.HighlightOptions.Builder()
                .setOnHighlightDrewListener { canvas: Canvas, rectF: RectF ->
                    drawGuideHighlight(canvas, rectF)
                }
                .build()
            val startLoc = IntArray(2)
            val location = IntArray(2)
            // 5 dp of padding in pixels around the highlighted area.
            val p: Int = SizeUtils.dp2px(5F)
            binding.chartLayout.getLocationInWindow(startLoc)
            location[0] = startLoc[0]
            location[1] = startLoc[1]
            binding.chartLayout.getLocationInWindow(location)

            // Example: position (0, 300), p = 10, width 1000, measured height 200 gives left -10,
            // top 290, right 1010, bottom 300 + 20 + 200 + 200 = 720.
            val rect = RectF(
                (startLoc[0] - p).toFloat(), (startLoc[1] - p).toFloat(),
                (startLoc[0] + p + binding.chartLayout.measuredWidth).toFloat(),
                (startLoc[1] + p * 2 + binding.chartLayout.measuredHeight + binding.chartLayout.measuredHeight).toFloat()
            )
            // alwaysShow(true) keeps the label from suppressing the guide, so firstResume and the
            // preference decide whether it appears.
            com.app.hubert.guide.NewbieGuide.with(this)
                .setLabel("guide2")
                .alwaysShow(true)
                .addGuidePage(
                    com.app.hubert.guide.model.GuidePage.newInstance()
                        .setEverywhereCancelable(false)
                        .addHighLight(rect, highlight)
                        .setLayoutRes(cn.dratero.android.R.layout.foreground_guide)
                        .setOnLayoutInflatedListener { view: View, controller: Controller ->
                            view.findViewById<View>(cn.dratero.android.R.id.txtActionToTop)
                                ?.setOnClickListener {
                                    // The host must be MainActivity; page 1 and tab 1 are set
                                    // together so the pager and the tabs agree.
                                    val tmp = activity as MainActivity
                                    (tmp.binding as MainActivityBinding).viewPager.currentItem =
                                        1
                                    (tmp.binding as MainActivityBinding).tabLayout.selectTab(1)
                                    controller.remove()
                                }

                            view.findViewById<View>(cn.dratero.android.R.id.txtNotRemind)
                                ?.setOnClickListener {
                                    // The guide is removed before SettingActivity starts, so it is
                                    // not left over the chart.
                                    controller.remove()
                                    startActivity(
                                        Intent(
                                            activity,
                                            SettingActivity::class.java
                                        )
                                    )
                                }

                            view.findViewById<View>(cn.dratero.android.R.id.txtCloseGuide)
                                ?.setVisibility(View.VISIBLE)
                        }
                )
                .build()
                .show()
        }, 200L)
    }


    /**
     * Draws a 2 px stroked outline with 6 px corner radii in colorPrimaryDark around the
     * highlight, using a new Paint on each draw.
     */
    private fun drawGuideHighlight(canvas: Canvas, rectF: RectF) {
        val paint = Paint()
        paint.color =
            ContextCompat.getColor(Utils.getApp(), cn.dratero.android.R.color.colorPrimaryDark)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2f
        canvas.drawRoundRect(rectF, 6f, 6f, paint)
    }

    companion object {
        fun newInstance(): HotChartFragment {
            return HotChartFragment()
        }
    }
}
