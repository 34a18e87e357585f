/*
 * Discovery screen that binds a rolling search-word banner and a discovery list to
 * DiscoveryViewModel LiveData, and reloads both on pull-to-refresh. onViewCreated records the
 * current PC/mobile section in pcMobileState, attaches the observers and loads the list once. Each
 * onResume then reloads the list only if the section has changed since it was recorded, and always
 * refetches the banner words. On the first resume a delayed newbie guide may highlight anchorView
 * and the first list row. switchPlatform flips the section and re-posts sticky EventBus events,
 * and onSwitchForum consumes the forum event to reload.
 */
package app.discovery

import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.event.ForumSwitchEvent
import app.event.PlatformSwitchEvent
import app.event.RefreshEvent
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.GuidePage
import cn.dratero.base.constant.MtaConstant
import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.net.BaseList
import cn.dratero.base.util.PcMobileSectionSwitcher
import cn.dratero.base.util.StatisticsUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import cn.dratero.basekt.androidx.lifecycle.SimpleListObserver
import cn.dratero.basekt.androidx.lifecycle.SimpleRefreshListObserver
import cn.dratero.basekt.ui.MVVMQuickAdapter
import cn.dratero.forum.data.entity.AutoMatedKeywordEntity
import cn.dratero.forum.data.entity.RecommendWordsEntity
import cn.dratero.forum.data.entity.RecommendWordsListEntity
import cn.dratero.forum.presentation.view.MainActivity
import cn.dratero.forum.presentation.view.PlatformSwitchActivity
import cn.dratero.forum.presentation.view.discovery.NewSearchActivity
import cn.dratero.forum.presentation.viewmodel.discovery.DiscoveryViewModel
import cn.dratero.mine.view.SettingActivity
import com.app.hubert.guide.core.Controller
import com.gyf.immersionbar.ImmersionBar
import cn.dratero.android.R
import com.chad.library.adapter.base.BaseViewHolder
import app.databinding.DiscoveryBinding
import cn.dratero.basekt.ui.BaseFragment
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smartrefresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.app.hubert.guide.NewbieGuide

class DiscoveryFragment2 : BaseFragment<DiscoveryBinding, DiscoveryViewModel>() {
    /**
     * Limits the guide check to the first onResume of this instance; a recreated fragment starts
     * at true again.
     */
    private var firstResume = true
    /**
     * Must be assigned before keywordList delivers data, because the observer at onViewCreated
     * writes into it directly.
     */
    lateinit var searchAdapter: MVVMQuickAdapter<AutoMatedKeywordEntity, BaseViewHolder>
    lateinit var discoveryAdapter: DiscoveryAdapter
    /**
     * Set from outside; showGuide reads its window position, and a null value leaves the highlight
     * anchored at window origin (0,0).
     */
    var anchorView: View? = null
    /**
     * If this is still null when the guide check runs, no guide is posted at all.
     */
    var recyclerView: RecyclerView? = null

    override fun layoutId(): Int = R.layout.v18_discovery

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate rather than per view, so the same adapter survives view recreation
        // and exists before onViewCreated hands it to the list observer.
        discoveryAdapter = DiscoveryAdapter(this)
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            showGuideIfNeeded()
            firstResume = false
        }
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).fitsSystemWindows(true).init()
        // Example: the view was created while section was "pc" and the user switched elsewhere, so
        // the values differ; the new section is stored and the list reloads. When they match, only
        // the banner words are refetched below.
        if (PcMobileSectionSwitcher.section != viewModel.pcMobileState.getValue()) {
            viewModel.pcMobileState.setValue(PcMobileSectionSwitcher.section)
            viewModel.getDiscovery()
        }
        viewModel.getSearchRecommendWords()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeding the state here makes the first onResume comparison equal, so it does not issue a
        // second getDiscovery right after the one below.
        viewModel.pcMobileState.setValue(PcMobileSectionSwitcher.section)
        viewModel.keywordList.observe(viewLifecycleOwner, object : SimpleListObserver<AutoMatedKeywordEntity>() {
            override fun onData(result: BaseResponse<BaseList<AutoMatedKeywordEntity>>, list: List<AutoMatedKeywordEntity>) {
                searchAdapter.setNewData(list)
            }
        })
        binding.refreshLayout.setOnRefreshListener({ rtl: RefreshLayout -> onRefresh(rtl) })
        // The observer gets both the adapter and the refresh layout, so list results also drive
        // the pull-to-refresh UI.
        viewModel.discoveryList.observe(viewLifecycleOwner, SimpleRefreshListObserver(view.context, discoveryAdapter, binding.refreshLayout))
        viewModel.getDiscovery()
        binding.bannerView.setOrientation(RecyclerView.VERTICAL)
        binding.bannerView.setAdapter(viewModel.wordsAdapter)
        viewModel.wordsList.observe(getViewLifecycleOwner(), { response: BaseResponse<RecommendWordsListEntity>? -> onWordsLoaded(response) })
    }

    private fun onRefresh(rtl: RefreshLayout) {
        viewModel.getDiscovery()
        viewModel.getSearchRecommendWords()
    }

    private fun onWordsLoaded(response: BaseResponse<RecommendWordsListEntity>?) {
        // A null response, data or list returns early and keeps the banner's previous words.
        val list: List<RecommendWordsEntity> = response?.data?.list ?: return
        viewModel.wordsAdapter.setNewData(response?.data?.list)
        // Refresh runs after the data is replaced so the banner rolls through the new words.
        binding.bannerView.refresh()
    }

    fun showGuideIfNeeded() {
        // The default of true means a missing preference key still shows the guide.
        if (!SPUtils.getInstance().getBoolean("shouldShowGuide", true)) return
        (recyclerView?.postDelayed({ this.showGuide() }, 200L))
    }

    // 高亮锚点视图与列表第一项，显示新手引导
    private fun showGuide() {
        // Draws a 2px rounded outline (6px corners) in the primary colour around the highlighted
        // cut-out.
        val config = HighlightOptions.Builder().setOnHighlightDrewListener({ canvas: Canvas, rect: RectF ->
            val p = Paint()
            p.setColor(ContextCompat.getColor(Utils.getApp(), R.color.colorPrimary))
            p.setStyle(Paint.Style.STROKE)
            p.setStrokeWidth(2f)
            canvas.drawRoundRect(rect, 6f, 6f, p)
        }).build()
        val loc = IntArray(2)
        val loc2 = IntArray(2)
        val padding = SizeUtils.dp2px(5f)
        // loc holds the anchor's window position; loc2 starts as a copy of it so the guide's
        // pointer view still has a position when the list is empty.
        anchorView?.getLocationInWindow(loc)
        loc2[0] = loc[0]
        loc2[1] = loc[1]
        val rect: RectF?
        if ((recyclerView?.getChildCount() ?: 0) > 0) {
            val v = recyclerView?.getChildAt(0)
            v?.getLocationInWindow(loc2)
            // Example: anchor at (20,300), padding 15px, first row 300x200, anchor height 100
            // gives RectF(5, 285, 335, 630), a box spanning the anchor and the first row. loc2 is
            // overwritten with that row's position.
            rect = RectF((loc[0] - padding).toFloat(), (loc[1] - padding).toFloat(), (loc[0] + padding + (v?.getMeasuredWidth() ?: 0)).toFloat(), (loc[1] + 2 * padding + (v?.getMeasuredHeight() ?: 0) + (anchorView?.getMeasuredHeight() ?: 0)).toFloat())
        } else {
            // With no list rows yet, a fixed 150x80dp box (plus padding) is highlighted at the
            // anchor.
            rect = RectF((loc[0] - padding).toFloat(), (loc[1] - padding).toFloat(), (loc[0] + padding + SizeUtils.dp2px(150f)).toFloat(), (loc[1] + padding + SizeUtils.dp2px(80f)).toFloat())
        }

        // alwaysShow(true) makes the library show the "guide2" page every time it is built;
        // setEverywhereCancelable(false) means taps outside do not close it, so the buttons wired
        // after inflation do.
        NewbieGuide.with(this).setLabel("guide2").alwaysShow(true).addGuidePage(GuidePage.newInstance().setEverywhereCancelable(false).addHighLight(rect, config).setLayoutRes(R.layout.dialog_guide2).setOnLayoutInflatedListener({ v: View, c: Controller -> setupGuideButtons(loc2, v, c) })).build().show()
    }

    private fun setupGuideButtons(loc2: IntArray, v: View, c: Controller) {
        v.findViewById<View?>(R.id.bt1)?.setOnClickListener { it: View? -> onGuideTabClick(c, it) }

        v.findViewById<View?>(R.id.bt2)?.setOnClickListener { it: View? -> onGuideSettingsClick(c, it) }

        val view = v.findViewById<View?>(R.id.view)
        if (view != null) {
            val lp = view.getLayoutParams() as ViewGroup.MarginLayoutParams
            // Places the pointer view below loc2 and, on the next line, to the right of the first
            // row; with an empty list loc2 is the anchor position and the row width counts as 0.
            lp.topMargin += loc2[1] + view.getMeasuredHeight()
            lp.setMarginStart(lp.getMarginStart() + (loc2[0] + (recyclerView?.getChildAt(0)?.getMeasuredWidth() ?: 0)))
            view.setLayoutParams(lp)
            view.setVisibility(View.VISIBLE)
        }
    }

    private fun onGuideTabClick(c: Controller, it: View?) {
        // The cast throws if the host is not MainActivity; pager and tab layout are both moved to
        // index 3 so they stay in sync before the guide closes.
        val activity = getActivity() as MainActivity
        activity.binding.viewPager.setCurrentItem(3)
        activity.binding.tabLayout.selectTab(3)
        c.remove()
    }

    private fun onGuideSettingsClick(c: Controller, it: View?) {
        // The guide is removed before the settings screen opens over it.
        c.remove()
        startActivity(Intent(getActivity(), SettingActivity::class.java))
    }

    fun openSearch() {
        StatisticsUtils.buryPoint("click_app_colg_Discovery_SearchFocus", mapOf(MtaConstant.EventKey.SOURCE to "发现页"))
        // Uses the word currently shown in the banner; a null item gives a null title, and the
        // search screen still opens with a null "title" extra.
        val entity = viewModel.wordsAdapter.getItem(binding.bannerView.currentPosition)
        val title = entity?.title
        StatisticsUtils.buryPoint("click_app_colg_Discovery_Search_RollWord", mapOf(MtaConstant.EventKey.SOURCE to title))
        val intent = Intent(getActivity(), NewSearchActivity::class.java)
        intent.putExtra("title", title)
        startActivity(intent)
    }

    fun switchPlatform() {
        PcMobileSectionSwitcher.`switch`()
        viewModel.pcMobileState.setValue(PcMobileSectionSwitcher.section)
        // Old sticky events are cleared first, then fresh ones are posted, so subscribers
        // registering later receive only this switch.
        EventBus.getDefault().removeStickyEvent(ForumSwitchEvent::class.java)
        EventBus.getDefault().removeStickyEvent(RefreshEvent::class.java)
        EventBus.getDefault().removeStickyEvent(PlatformSwitchEvent::class.java)
        EventBus.getDefault().postSticky(ForumSwitchEvent())
        EventBus.getDefault().postSticky(RefreshEvent())
        EventBus.getDefault().postSticky(PlatformSwitchEvent())
        startActivity(Intent(getActivity(), PlatformSwitchActivity::class.java))
    }

    /**
     * Sticky, so a switch posted while this fragment was not registered is delivered on
     * registration; delivery is on the main thread because it calls the view model.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSwitchForum(event: ForumSwitchEvent) {
        // Removing the sticky event stops it from being delivered again on the next registration.
        EventBus.getDefault().removeStickyEvent(ForumSwitchEvent::class.java)
        viewModel.getDiscovery()
        StatisticsUtils.buryPoint(if (PcMobileSectionSwitcher.section == "pc") "click_app_colg_Common_PcGameBtn" else "click_app_colg_Common_MobileGameBtn", mapOf(MtaConstant.EventKey.SOURCE to "4"))
    }

    companion object
}
