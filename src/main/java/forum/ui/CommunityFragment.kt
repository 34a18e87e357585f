/*
 * Hosts a three-page community screen (pages built by SectionPagerAdapter) whose page, tab
 * styling, header fade and top margin all follow the ViewPager's scroll callbacks set up in
 * onViewCreated. Tab taps, page selection and incoming EventBus events share the followChecked
 * flag and keep the third tab's arrow icon in step with it, while FollowExpandEvent,
 * RefreshTabEvent and sticky sort, hot and follow events carry those changes to other screens. A
 * one-time newbie guide is shown on the first onResume of each instance when a preference allows
 * it. The remaining public methods open search, tag, sort, display-type and post-creation flows,
 * recording analytics and persisting the choices to SharedPreferences.
 */
package forum.ui

import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.community.view.StatusBarPadding
import app.databinding.CommunityBindingBase
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.RelativeGuide
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.GuidePage
import cn.dratero.basekt.ui.BaseFragment
import cn.dratero.base.constant.MtaConstant
import cn.dratero.base.entity.ForumBean
import cn.dratero.base.entity.UserBean
import cn.dratero.base.http.BaseResponse
import cn.dratero.base.util.ForumUtils
import cn.dratero.base.util.PcMobileSectionSwitcher
import cn.dratero.base.util.SimpleToast
import cn.dratero.base.util.StatisticsUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import cn.dratero.basekt.rx.SimpleSingleObserver
import cn.dratero.community.entity.SwitchSortTypeEvent
import cn.dratero.community.entity.ThreadDrawableEvent
import cn.dratero.community.view.WebViewActivity
import cn.dratero.community.view.post.EditorActivity
import cn.dratero.forum.data.entity.RecommendWordsListEntity
import cn.dratero.forum.data.entity.SectionThreadMessageEntity
import cn.dratero.forum.presentation.view.community.ForumTagActivity
import cn.dratero.forum.presentation.view.discovery.NewSearchActivity
import cn.dratero.forum.presentation.viewmodel.community.CommunityViewModel
import cn.dratero.login.view.login.MobileLoginActivity
import cn.dratero.mine.view.SettingActivity
import com.app.hubert.guide.core.Controller
import com.google.gson.Gson
import community.dialog.ActivationDialog
import community.dialog.SpeechCertificationDialog
import app.event.FollowExpandEvent
import app.event.NestedScrollEvent
import events.RefreshTabEvent
import events.SwitchToFollowEvent
import events.SwitchToHotEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import session.UserSessionManager

class CommunityFragment : BaseFragment<CommunityBindingBase, CommunityViewModel>() {

    /**
     * Index of the selected page, written by onPageSelected through setCurrentTab and used by
     * openSearch to pick the analytics source from sectionTitles, so it must stay within 0..2.
     */
    private var currentTab: Int = 0
    //region viewPager top margin tip
    private var viewPagerTopMargin: Int = 0

    /**
     * Runs from a post in onViewCreated, after layout, so the saved margin is the laid-out value.
     * Until it runs viewPagerTopMargin stays 0, and updateScrollEffects skips its margin
     * adjustment.
     */
    private fun saveViewPagerMargin() {
        // A safe cast, so layout params without margins give 0, which also keeps the margin
        // adjustment switched off.
        val viewPagerParams = binding.viewpager.layoutParams as? MarginLayoutParams
        viewPagerTopMargin = viewPagerParams?.topMargin ?: 0
    }
    //endregion viewPager top margin tip

    //region recommend words
    private fun onWordsLoaded(response: BaseResponse<RecommendWordsListEntity>?) {
        // A null response, data or list returns early and leaves the adapter's current words in
        // place.
        val list = response?.data?.list ?: return
        viewModel.wordsAdapter.setNewData(list).also {
            binding.banner.refresh()
        }
    }
    //endregion recommend words

    //region guide
    private var followChecked = false
    /**
     * Limits showGuideIfNeeded to the first onResume of this fragment instance, not every return
     * to the screen.
     */
    private var firstResume = true
    /**
     * Analytics source labels indexed by currentTab, in the same page order as
     * SectionPagerAdapter.
     */
    private val sectionTitles = arrayOf("社区-热榜", "社区-版块", "社区-关注")

    /**
     * Tapping the third tab while it is already shown flips followChecked, swaps its arrow between
     * down (checked) and up, and broadcasts the new state. Because the tapped tab is then also
     * current, the else branch below posts RefreshTabEvent as well. Tapping any other tab only
     * switches the page.
     */
    private fun onTabClicked(
        selectTab: Int,
        tabView: View,
        clickView: View
    ) {
        if (selectTab == 2 && selectTab == binding.viewpager.currentItem) {
            followChecked = !followChecked
            if (followChecked) {
                (tabView as TextView).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_down_arrow,
                    0
                )
            } else {
                (tabView as TextView).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_up_arrow,
                    0
                )
            }
            EventBus.getDefault().post(FollowExpandEvent(followChecked))
        }
        // A tap on a different tab changes the page, and onPageSelected restyles the tabs. A tap
        // on the current tab asks listeners to refresh instead.
        if (selectTab != binding.viewpager.currentItem) {
            binding.viewpager.currentItem = selectTab
        } else {
            EventBus.getDefault().post(RefreshTabEvent())
        }
    }

    /**
     * Highlight callback for the first guide step: outlines the highlighted area with a 2px
     * rounded rectangle (radius 6) in the transparentWhite color. A new Paint is made on each
     * draw.
     */
    private fun drawGuideStroke(
        canvas: Canvas,
        rectF: RectF
    ) {
        val strokePaint = Paint()
        strokePaint.color = ContextCompat.getColor(Utils.getApp(), R.color.transparentWhite)
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = 2f
        canvas.drawRoundRect(rectF, 6f, 6f, strokePaint)
    }

    /**
     * Same outline as drawGuideStroke, attached to the second guide step's highlight.
     */
    private fun drawGuideStrokeAlt(
        canvas: Canvas,
        rectF: RectF
    ) {
        val strokePaint = Paint()
        strokePaint.color = ContextCompat.getColor(Utils.getApp(), R.color.transparentWhite)
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = 2f
        canvas.drawRoundRect(rectF, 6f, 6f, strokePaint)
    }

    /**
     * Wires the inflated guide_default layout. Each view is looked up with a null-safe call, so a
     * layout without one of these ids is skipped rather than failing.
     */
    private fun bindGuideViews(
        guideRoot: View,
        controller: Controller
    ) {
        guideRoot.findViewById<View>(R.id.tv_next)?.setOnClickListener { view ->
            onGuideFirstNext(
                controller,
                view
            )
        }
        guideRoot.findViewById<View>(R.id.tv_settings)?.setOnClickListener { view ->
            onGuideSettingsClicked(
                controller,
                view
            )
        }
        // Positioning waits for a post so the view pager's refresh layout has been laid out before
        // its window position is read.
        guideRoot.findViewById<View>(R.id.sample_text)?.let { sampleView ->
            sampleView.post {
                adjustGuideMargin(sampleView)
            }
        }
    }

    /**
     * Ends the guide by sending a sticky SwitchToHotEvent, which subscribers that register later
     * still receive, moving to page 0 and removing the guide overlay.
     */
    private fun onGuideFirstNext(
        controller: Controller,
        v: View
    ) {
        EventBus.getDefault().postSticky(SwitchToHotEvent())
        binding.viewpager.currentItem = 0
        controller.remove()
    }

    /**
     * The guide is removed before the settings screen opens, so it is not left on top when the
     * user returns.
     */
    private fun onGuideSettingsClicked(
        controller: Controller,
        v: View
    ) {
        controller.remove()
        startActivity(
            Intent(
                activity,
                SettingActivity::class.java
            )
        )
    }

    /**
     * Pushes the sample view down by the refresh layout's y position in the window. For example, a
     * 20px top margin and a refresh layout at y=300 give 320. The view becomes visible only after
     * this shift, so it never shows in the wrong place.
     */
    private fun adjustGuideMargin(v: View) {
        val location = IntArray(2)
        binding.viewpager.findViewById<View>(R.id.refreshLayout).getLocationInWindow(location)
        val lp = v.layoutParams as MarginLayoutParams
        // The offset is added to the existing margin rather than replacing it, so each call moves
        // the view further down.
        lp.topMargin += location[1]
        v.layoutParams = lp
        v.visibility = View.VISIBLE
    }

    /**
     * Reads the shouldShowGuide preference, defaulting to true when it is missing.
     * alwaysShow(true) makes the guide library display the page every time this runs, so showing
     * it only once depends on the firstResume flag and this preference.
     */
    private fun showGuideIfNeeded() {
        val shouldShow =
            SPUtils.getInstance().getBoolean("shouldShowGuide", true)
        if (!shouldShow) {
            return
        }
        // First highlight: its tip uses guide_0 below the target, drawn with the first outline.
        val stepOnePack = HighlightOptions.Builder()
            .setRelativeGuide(GuideStepOne())
            .setOnHighlightDrewListener { canvas, rect ->
                drawGuideStroke(canvas, rect)
            }
            .build()
        // Second highlight, on the sort icon: its tip uses guide_1 below the target, and
        // GuideStepTwo repositions it.
        val stepTwoPack = HighlightOptions.Builder()
            .setRelativeGuide(GuideStepTwo())
            .setOnHighlightDrewListener { c, rectF ->
                drawGuideStrokeAlt(c, rectF)
            }
            .build()
        val guideBuilder = NewbieGuide.with(this)
            .setLabel("guide1")
            .alwaysShow(true)
        // The page cannot be dismissed by tapping anywhere; it closes only through the buttons
        // wired in bindGuideViews. The band_recycler target comes from the activity and may be
        // null when that view is absent.
        val guideHelper = GuidePage.newInstance()
            .setEverywhereCancelable(false)
            .addHighLight(
                activity?.findViewById<View>(R.id.band_recycler),
                stepOnePack
            )
            .addHighLight(binding.sortIcon, stepTwoPack)
            .apply {
                setLayoutRes(R.layout.guide_default)
                setOnLayoutInflatedListener { guideRoot: View, controller: Controller -> bindGuideViews(guideRoot, controller) }
            }
        guideBuilder.addGuidePage(guideHelper).build().show()
    }

    /**
     * Tip for the first highlight, placed below it with no margin change.
     */
    class GuideStepOne : RelativeGuide(R.layout.guide_0, Gravity.BOTTOM) {
        override fun offsetMargin(params: RelativeGuide.MarginInfo?, root: ViewGroup?, target: View?) {}
    }


    /**
     * Tip for the second highlight, placed below it and moved left when it is wider than the
     * highlighted area.
     */
    class GuideStepTwo : RelativeGuide(R.layout.guide_1, Gravity.BOTTOM) {
        override fun offsetMargin(
            params: RelativeGuide.MarginInfo?,
            root: ViewGroup?,
            target: View?
        ) {
            // With any argument missing, the library's default placement is kept.
            if (params == null || root == null || target == null) {
                return
            }
            // Hidden until applyGuidePosition runs, so the tip never flashes at its unadjusted
            // position.
            target.visibility = View.INVISIBLE
            // Drops the tip 5dp below the highlight.
            params.topMargin += SizeUtils.dp2px(5f)
            val targetRect = highLight.getRectF(root)
            // measuredWidth is only reliable after layout, so the width check runs in a post.
            target.post {
                applyGuidePosition(target, targetRect, params)
            }
        }

        companion object {
            // Shifts the guide back to the start when it is wider than the highlighted area
            private fun applyGuidePosition(
                target: View,
                stepOneRect: RectF,
                params: RelativeGuide.MarginInfo
            ) {
                // Moves the left margin back by the overflow. For example, a 300px tip over a
                // 200px highlight with leftMargin 100 gives 100 - (300 - 200) = 0. A tip no wider
                // than the highlight is only made visible.
                if (target.measuredWidth > stepOneRect.right - stepOneRect.left) {
                    params.leftMargin =
                        (params.leftMargin - (target.measuredWidth - stepOneRect.right + stepOneRect.left)).toInt()
                    val targetLayoutParams = target.layoutParams as MarginLayoutParams
                    targetLayoutParams.marginStart = params.leftMargin
                    target.layoutParams = targetLayoutParams
                }
                target.visibility = View.VISIBLE
            }

        }
    }
    //endregion guide

    fun setCurrentTab(currentTab: Int) {
        this.currentTab = currentTab
    }

    /**
     * Records two analytics events, the current page's label and the rolling word shown in the
     * banner, then opens search with that word as the title extra. When the banner has no item,
     * the keyword and the extra are null.
     */
    fun openSearch() {
        StatisticsUtils.buryPoint(
            "click_app_colg_Discovery_SearchFocus",
            mapOf(MtaConstant.EventKey.SOURCE to sectionTitles[currentTab])
        )
        val wordsEntity = viewModel.wordsAdapter.getItem(binding.banner.currentPosition)
        val keyword = wordsEntity?.title
        StatisticsUtils.buryPoint(
            "click_app_colg_Discovery_Search_RollWord",
            mapOf(MtaConstant.EventKey.SOURCE to keyword)
        )
        val intent = Intent(activity, NewSearchActivity::class.java)
        intent.putExtra("title", keyword)
        startActivity(intent)
    }

    /**
     * Opens the tag screen through the host activity with request code 1234, so the result is
     * delivered to the activity, not to this fragment. The fid argument is not read.
     */
    fun openForumTag(fid: Int?) {
        val intent = Intent(
            activity,
            ForumTagActivity::class.java
        )
        activity?.startActivityForResult(intent, 1234)
    }

    /**
     * Flips the sort order between 0 and 1. Any value other than 0, including null, becomes 0. The
     * result is saved under sectionThreadListSortType1, which onViewCreated reads back.
     */
    fun toggleOrderType() {
        val orderType = viewModel.orderType.value
        viewModel.orderType.value = if (orderType == 0) 1 else 0
        SPUtils.getInstance()
            .put("sectionThreadListSortType1", viewModel.orderType.value ?: 0)
        StatisticsUtils.buryPoint(
            "click_app_colg_Communt_ViewSortBtn",
            mapOf(MtaConstant.EventKey.SOURCE to (viewModel.orderType.value ?: 1).toString())
        )
        // replace the sticky event so that subscribers get the new order
        EventBus.getDefault().removeStickyEvent(SwitchSortTypeEvent::class.java)
        // A sticky post, so thread lists created after this still receive the latest sort change
        // when they register.
        EventBus.getDefault().postSticky(SwitchSortTypeEvent())
    }

    /**
     * Fades the header in and out with the pager. alpha is 1 only when page 1 is settled. For
     * example, position 0 with offset 0.3 gives 0.3, position 1 with offset 0.3 gives 0.7, and
     * page 0 or page 2 at rest gives 0.
     */
    private fun updateScrollEffects(position: Int, positionOffset: Float) {
        val alpha = if (position == 1) {
            (1 - positionOffset)
        } else {
            positionOffset
        }
        binding.sortIcon.alpha = alpha
        binding.titleView.alpha = alpha
        binding.topBar.alpha = alpha
        binding.tabHint.alpha = alpha

        // Runs only after the margin has been saved and while the section layout's offset is
        // within sectionBottomHeight. For example, a saved margin of 200, sectionBottomHeight 100,
        // offset 40 and alpha 0.5 give 200 - 0.5*60 - 40 = 130, and alpha 1 gives 160.
        if (viewPagerTopMargin != 0 && binding.sectionLayout.offset <= binding.sectionLayout.sectionBottomHeight) {
            val lp =
                binding.viewpager.layoutParams as MarginLayoutParams
            lp.topMargin = (viewPagerTopMargin - (1 - alpha) * (binding.sectionLayout.sectionBottomHeight - binding.sectionLayout.offset) - binding.sectionLayout.offset).toInt()
            binding.viewpager.layoutParams = lp
        }

        // On page 1 the fade view follows the section layout's offsetPercent; on other pages it
        // follows the scroll offset. Both are inverted.
        binding.fadeView.alpha = (1 - if (position == 1) {
            binding.sectionLayout.offsetPercent
        } else {
            positionOffset
        })
    }

    /**
     * Syncs followChecked with other senders. Only the unchecked state resets the third tab to the
     * up arrow. Events posted by this fragment's own onTabClicked, nestedScroll and onPageSelected
     * also arrive here while it is subscribed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun followExpand(event: FollowExpandEvent) {
        followChecked = event.checked
        if (!followChecked) {
            // Assumes the third child of tabLayout is a TextView. Any other view type throws a
            // ClassCastException.
            val textView = binding.tabLayout.getChildAt(2) as TextView
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_up_arrow,
                0
            )
        }
    }

    /**
     * A sticky subscription, so a request posted before this fragment registered still triggers a
     * reload of the recommended words.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun getSearchRecommendWords(event: String) {
        if ("getSearchRecommendWords" == event) {
            viewModel.getSearchRecommendWords()
        }
    }

    /**
     * Builds the three pages in the order hot chart, sections, follow. Only the visible page is
     * moved to the resumed state. Returning POSITION_NONE makes notifyDataSetChanged recreate
     * every page, and onResume relies on this when the section mode changes.
     */
    private class SectionPagerAdapter(fragmentManager: FragmentManager) :
        FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private val titles = arrayOf("推荐","版块","关注")

        /**
         * Any position other than 0 or 1 gives the follow page. getCount limits positions to 0..2.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> {
                    HotChartFragment.newInstance()
                }
                1 -> {
                    SectionViewPagerFragment.newInstance()
                }
                else -> {
                    FollowPostListFragment.create()
                }
            }
        }

        /**
         * The page count comes from the titles array, so titles and getItem must stay the same
         * length.
         */
        override fun getCount(): Int {
            return titles.size
        }

        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titles[position]
        }

    }

    /**
     * Sets the sort icon from the global display-type flag and records a ViewSortBtn event with
     * "2" for simple and "1" for detail. It runs on every onResume and after every
     * toggleDisplayType, so each of those calls records one event.
     */
    private fun updateSortIcon() {
        if (SectionThreadMessageEntity.isSimpleType) {
            StatisticsUtils.buryPoint(
                "click_app_colg_Communt_ViewSortBtn",
                mapOf(MtaConstant.EventKey.SOURCE to "2")
            )
            binding.sortIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    Utils.getApp(),
                    R.drawable.ic_community_simple
                )
            )
        } else {
            StatisticsUtils.buryPoint(
                "click_app_colg_Communt_ViewSortBtn",
                mapOf(MtaConstant.EventKey.SOURCE to "1")
            )
            binding.sortIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    Utils.getApp(),
                    R.drawable.ic_community_detail
                )
            )
        }
    }

    /**
     * Flips the process-wide display type and persists it under thread_list_item_display_type. It
     * then updates the icon and posts ThreadDrawableEvent so subscribers can redraw with the new
     * type.
     */
    fun toggleDisplayType() {
        SectionThreadMessageEntity.isSimpleType = !SectionThreadMessageEntity.isSimpleType
        StatisticsUtils.buryPoint(
            "click_app_colg_Communt_ViewTypeBtn",
            mapOf(MtaConstant.EventKey.SOURCE to if (SectionThreadMessageEntity.isSimpleType) "2" else "1")
        )
        SPUtils.getInstance().put("thread_list_item_display_type", SectionThreadMessageEntity.isSimpleType)
        updateSortIcon()
        EventBus.getDefault().post(ThreadDrawableEvent())
    }

    /**
     * Loads the current user. On success a post can start only if a current forum is stored as
     * ForumBean JSON. On failure the mobile login screen opens instead.
     */
    fun onCreatePostClicked() {
        StatisticsUtils.buryPoint("click_app_colg_Common_Post")
        UserSessionManager.getInstance().loadCurrentUser()
            .subscribe(object : SimpleSingleObserver<UserBean>() {
                override fun onSuccess(userBean: UserBean) {
                    super.onSuccess(userBean)
                    // Captures a non-null activity for the dialogs and intents below. If the
                    // fragment is detached, the callback does nothing.
                    val activity = activity ?: return
                    val currentForum = ForumUtils.get().currentForum
                    // A blank stored forum shows a toast and stops before any JSON parsing.
                    if (currentForum.isBlank()) {
                        SimpleToast.showShort("获取板块id失败,请重新选择板块")
                        return
                    }
                    val bean = Gson().fromJson(currentForum, ForumBean::class.java)
                    // The certification dialog for the forum's fid decides the path: passed opens
                    // the editor, activation goes through ActivationDialog first, and answer opens
                    // the given URL in WebViewActivity.
                    SpeechCertificationDialog
                        .newInstance()
                        .setFid(bean.fid)
                        .setListener(object :
                            SpeechCertificationDialog.Listener {
                            override fun onPassed(dialog: SpeechCertificationDialog) {
                                StatisticsUtils.buryPoint("click_app_colg_Common_Post")
                                val intent = Intent(activity, EditorActivity::class.java)
                                startActivity(intent)
                            }

                            override fun onActivation(dialog: SpeechCertificationDialog) {
                                ActivationDialog.newInstance()
                                    .setListener(object : ActivationDialog.Listener {
                                        override fun onConfirm(dialog: ActivationDialog) {
                                            val intent = Intent(
                                                activity,
                                                EditorActivity::class.java
                                            )
                                            startActivity(intent)
                                        }
                                    })
                                    .showDialog(activity.supportFragmentManager)
                            }

                            override fun onAnswer(
                                dialog: SpeechCertificationDialog,
                                url: String
                            ) {
                                val intent = Intent(activity,
                                    WebViewActivity::class.java)
                                intent.putExtra("url", url)
                                activity.startActivity(intent)
                            }
                        })
                        .showDialog(activity.supportFragmentManager)
                }

                // Any error from loading the user is handled by sending the user to log in, unless
                // the fragment is no longer attached.
                override fun onError(e: Throwable) {
                    if (activity == null) {
                        return
                    }
                    activity!!.startActivity(
                        Intent(
                            activity,
                            MobileLoginActivity::class.java
                        )
                    )
                }
            })
    }

    /**
     * Read by onPageSelected when it sets the third tab's arrow.
     */
    private val isFollowChecked : Boolean
        get() = followChecked

    /**
     * A nested scroll always collapses the follow state: it sets the up arrow and rebroadcasts
     * unchecked so other subscribers match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun nestedScroll(event: NestedScrollEvent) {
        followChecked = false
        val textView = binding.tabLayout.getChildAt(2) as TextView
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_up_arrow,
            0
        )
        EventBus.getDefault().post(FollowExpandEvent(followChecked))
    }

    /**
     * Shows the guide only on the first resume. After each resume it refreshes the sort icon and,
     * if the global section mode differs from the last one seen, stores it and rebuilds all pages
     * through the adapter's POSITION_NONE.
     */
    override fun onResume() {
        super.onResume()
        if (firstResume) {
            showGuideIfNeeded()
            firstResume = false
        }
        updateSortIcon()
        if (PcMobileSectionSwitcher.section != viewModel.pcMobileState.value) {
            viewModel.pcMobileState.value = PcMobileSectionSwitcher.section
            binding.viewpager.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The order matters. The saved sort order and section mode are set before the adapter creates
     * pages, listeners are attached before page 1 is selected so its styling runs, and the top
     * margin is saved only after layout.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        StatusBarPadding.extendHeightForStatusBar(activity, binding.topBar)
        viewModel.orderType.value = SPUtils.getInstance().getInt(
            "sectionThreadListSortType1",
            0
        )

        // The recommended words roll vertically in the banner. Results arrive through the
        // observer, which is bound to the view lifecycle so it stops when the view is destroyed.
        binding.banner.setOrientation(RecyclerView.VERTICAL)
        binding.banner.setAdapter(viewModel.wordsAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)
        viewModel.wordsList.observe(viewLifecycleOwner) { listBaseResponses ->
            onWordsLoaded(listBaseResponses)
        }
        viewModel.getSearchRecommendWords()
        viewModel.pcMobileState.value = PcMobileSectionSwitcher.section
        // A limit of 3 covers all three pages, so pages are kept rather than recreated when
        // switching between them.
        binding.viewpager.offscreenPageLimit = 3
        binding.viewpager.adapter = SectionPagerAdapter(childFragmentManager)
        if (binding.tabLayout.childCount > 0) {
            // Each TextView child gets a listener that passes its index as the page to select, so
            // the order of tabs in the layout must match the pager's page order. Children that are
            // not TextViews are skipped.
            for (i in 0..binding.tabLayout.childCount) {
                val tab = binding.tabLayout.getChildAt(i)
                if (tab is TextView) {
                    tab.setOnClickListener { v: View -> onTabClicked(i, tab, v) }
                }
            }
        }
        binding.viewpager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                updateScrollEffects(position, positionOffset)
                // Slides the indicator so its center sits at the center of the current third of
                // tabScroll. For example, width 300, position 0 with offset 0.5 and indicator
                // width 40 give 300/3*1.0 - 20 = 80, so scrollTo(-80, 0). A negative scroll moves
                // the content to the right.
                binding.tabScroll.scrollTo(-((binding.tabScroll.measuredWidth.toDouble() / 3 * (position + positionOffset + 0.5) - binding.tabIndicator.measuredWidth * 0.5).toInt()),
                    0)
            }

            override fun onPageSelected(position: Int) {
                if (binding.tabLayout.childCount <= 0) {
                    return
                }
                // Every page change first resets the follow arrow and broadcasts unchecked, so the
                // follow state never carries over to a new page.
                val textView = binding.tabLayout.getChildAt(2) as TextView
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_up_arrow,
                    0
                )
                EventBus.getDefault().post(FollowExpandEvent(false))
                setCurrentTab(position)
                // The hint is shown only on page 1, and INVISIBLE keeps its space in the layout.
                binding.tabHint.visibility = if (position == 1) View.VISIBLE else View.INVISIBLE
                val selectSize =
                    Utils.getApp().resources.getDimensionPixelSize(R.dimen.font_large).toFloat()
                val nonSelectSize =
                    Utils.getApp().resources.getDimensionPixelSize(R.dimen.font_default).toFloat()
                if (position == 2) {
                    // Sticky, so the follow list still receives it if it registers after the
                    // switch.
                    EventBus.getDefault().postSticky(SwitchToFollowEvent())
                }
                for (i in 0..binding.tabLayout.childCount) {
                    val tab = binding.tabLayout.getChildAt(i)
                    if (tab is TextView) {
                        // Page 1 uses white for the selected tab and blackShallow for the others.
                        // Other pages use blue and bef_title. The selected tab always gets the
                        // larger font_large size.
                        if (position == 1) {
                            if (i == position) {
                                tab.setTextColor(
                                    ContextCompat.getColor(
                                        Utils.getApp(),
                                        android.R.color.white
                                    )
                                )
                                tab.setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    selectSize
                                )
                            } else {
                                tab.setTextColor(
                                    ContextCompat.getColor(
                                        Utils.getApp(),
                                        R.color.blackShallow
                                    )
                                )
                                tab.setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    nonSelectSize
                                )
                            }
                        } else {
                            if (i == position) {
                                // On the follow page the selected tab's arrow follows
                                // isFollowChecked, which the earlier FollowExpandEvent(false) may
                                // already have reset.
                                if (position == 2) {
                                    if (isFollowChecked) {
                                        tab.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                            0,
                                            0,
                                            R.drawable.ic_down_arrow,
                                            0
                                        )
                                    } else {
                                        tab.setCompoundDrawablesRelativeWithIntrinsicBounds(
                                            0,
                                            0,
                                            R.drawable.ic_up_arrow,
                                            0
                                        )
                                    }
                                }
                                tab.setTextColor(
                                    ContextCompat.getColor(
                                        Utils.getApp(),
                                        R.color.blue
                                    )
                                )
                                tab.setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    selectSize
                                )
                            } else {
                                tab.setTextColor(
                                    ContextCompat.getColor(
                                        Utils.getApp(),
                                        R.color.bef_title
                                    )
                                )
                                tab.setTextSize(
                                    TypedValue.COMPLEX_UNIT_PX,
                                    nonSelectSize
                                )
                            }
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Opens on the middle (sections) page, which also triggers onPageSelected styling through
        // the listener added above.
        binding.viewpager.currentItem = 1
        binding.viewpager.post { this.saveViewPagerMargin() }
    }

    /**
     * Supplies the layout the base class inflates into binding.
     */
    override fun layoutId() = R.layout.community_fragment

    companion object {
        /**
         * Creates the fragment with no arguments. The starting tab and settings come from
         * preferences and global state when the view is created.
         */
        fun create(): CommunityFragment {
            return CommunityFragment()
        }
    }

}
