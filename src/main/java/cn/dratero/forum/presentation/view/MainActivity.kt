/*
 * Runs the app's main screen: four tabs built by hand in a custom tab layout, each bound to a page
 * of a fragment view pager. Its EventBus handlers store the latest scroll-state events and redraw
 * tab icons, labels and badges from those events and from counts kept in SharedPreferences. Each
 * resume refreshes extend info when it is stale, checks for upgrades at most every five minutes,
 * redraws the badges and loads the current user, which may open a phone-binding prompt. The view
 * model's extend-info responses are written to preferences for other screens to read. The back key
 * first removes overlays, then lets the discovery page handle it, then needs a second press within
 * three seconds before the task moves to the background.
 */
package cn.dratero.forum.presentation.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.dratero.base.entity.AppExtendBean
import cn.dratero.base.entity.ForumBean
import cn.dratero.base.entity.InvitationBean
import cn.dratero.base.entity.UserBean
import cn.dratero.base.http.BaseResponse
import cn.dratero.base.util.PcMobileSectionSwitcher
import cn.dratero.base.util.SharedFlowBus
import cn.dratero.base.util.SimpleToast
import cn.dratero.base.util.StatisticsUtils
import cn.dratero.base.util.TimeUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import cn.dratero.basekt.androidx.lifecycle.SimpleObserver
import cn.dratero.basekt.rx.SimpleSingleObserver
import cn.dratero.forum.R
import cn.dratero.forum.data.entity.HotCommentsImageEntity
import cn.dratero.forum.data.entity.ThreadMessageEntity
import cn.dratero.forum.presentation.view.community.OthersActivity
import cn.dratero.forum.presentation.view.widget.CustomAnimView
import cn.dratero.forum.presentation.view.widget.CustomTabLayout
import cn.dratero.forum.presentation.viewmodel.MainViewModel
import cn.dratero.mine.view.PermissionSettingActivity
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.tencent.bugly.beta.Beta
import app.image.DayCounter
import app.image.ImageSaver
import app.image.ThreadPagerAdapter
import app.databinding.MainActivityBinding
import app.dialog2.AdvertisementDialog
import dialog.BindPhoneNumberDialog
import app.dialog2.ConfirmDialog
import app.dialog2.GuidanceDialog
import io.reactivex.Observable
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import app.model.ColgTricksEvent
import app.model.DiscoveryCountEvent
import app.model.ExtendInfoUpdatedEvent
import app.model.NoticeCountEvent
import app.model.PrivacyEvent
import observer.UserSaveObserver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import data.dao.SkimHistoryRepository
import app.event.DiscoveryRefreshEvent
import app.event.DiscoveryScrollEvent
import app.event.FollowStateEvent
import app.event.ScrollTopEvent
import session.UserSessionManager
import java.util.ArrayList

/**
 * Tab positions 0 to 3 are shared by the pager pages, tabTitles, tabBuryPoints and the badge and
 * scroll handlers. They must be changed together.
 */
class MainActivity : BaseVMVCActivity<MainActivityBinding, MainViewModel>() {

    lateinit var adapter: ThreadPagerAdapter
    lateinit var advertisementDialog: AdvertisementDialog
    /**
     * Kept in memory only, so a new activity instance starts at 0 and checks for an upgrade on its
     * first resume.
     */
    private var lastUpdateCheckTime: Long = 0

    override fun layoutId(): Int {
        return R.layout.main_activity
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        advertisementDialog = AdvertisementDialog()

        adapter = ThreadPagerAdapter(supportFragmentManager)
        // With four pages and a limit of 3, every other page is within range of the current one,
        // so all pages stay attached once they have been created.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = adapter

        binding.tabLayout.setTabMod(CustomTabLayout.TabMode.AUTO)
        // Builds exactly four tab views, one for each entry of tabTitles, so both arrays and the
        // 0..3 range checks below must grow together.
        for (i in 0..3) {
            val view = LayoutInflater.from(this).inflate(R.layout.tab_main, null)
            val customAnimView = view.findViewById<CustomAnimView>(R.id.tabIcon)
            val textView = view.findViewById<TextView>(R.id.tabText)
            customAnimView.setTabPosition(i)
            textView.text = getString(tabTitles[i])
            binding.tabLayout.addTab(view)
        }

        binding.tabLayout.setOnTabSelectedListener(object : CustomTabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tabView: View, position: Int, subIndex: Int) {
                // Leaving the discovery tab logs a bounce statistic. A subIndex of 2 or 3 gives
                // the message or mine label, and any other value gives the community label.
                if (position == 1) {
                    StatisticsUtils.buryPoint(
                            "click_app_colg_Discovery_BounceRate",
                            mapOf("source" to when (subIndex) {
                                2 -> "消息"
                                3 -> "我的"
                                else -> "社区"
                            })
                    )
                }
                // Puts the thread and discovery tabs back to their normal icon and title when they
                // lose focus, so the back-to-top look only shows on the selected tab.
                if (position == 0 || position == 1) {
                    tabView.let {
                        val tabIcon: CustomAnimView = it.findViewById(R.id.tabIcon)
                        val tabText: TextView = it.findViewById(R.id.tabText)
                        tabIcon.setTabPosition(position)
                        tabText.text = getString(tabTitles[position])
                    }
                }
            }

            override fun onTabSelected(tabView: View, position: Int, isDoubleClick: Boolean) {
                // Passing false switches to the page with no swipe animation.
                binding.viewPager.setCurrentItem(position, false)
                // Indexes tabBuryPoints by position, so position must be in 0..3.
                StatisticsUtils.buryPoint(tabBuryPoints[position])
                val tabIcon: CustomAnimView = tabView.findViewById(R.id.tabIcon)
                val tabText: TextView = tabView.findViewById(R.id.tabText)

                // Uses the last FollowStateEvent cached by showScrollTop. Until one has arrived,
                // scrollTopEvent is null and reselecting tab 0 changes nothing.
                if (position == 0) {
                    scrollTopEvent?.let {
                        if (it.isTop) {
                            tabIcon.setTabTop(true)
                            tabText.text = "回顶部"
                            // A double tap while the back-to-top state is shown posts a sticky
                            // ScrollTopEvent that carries the cached event's type.
                            if (isDoubleClick) {
                                EventBus.getDefault().postSticky(ScrollTopEvent(it.type))
                                StatisticsUtils.buryPoint("click_app_colg_Comment_QuickTop")
                            }
                        } else {
                            tabIcon.setTabTop(false)
                            tabText.text = getString(tabTitles[0])
                        }
                    }
                }
                if (position == 1) {
                    discoveryScrollEvent?.let {
                        if (it.isTop) {
                            tabIcon.setTabTop(true)
                            tabText.text = "回顶部"
                            // On the discovery tab the double tap posts DiscoveryRefreshEvent, not
                            // ScrollTopEvent.
                            if (isDoubleClick) {
                                EventBus.getDefault().postSticky(DiscoveryRefreshEvent())
                                StatisticsUtils.buryPoint("click_app_colg_Comment_QuickTop")
                            }
                        } else {
                            tabIcon.setTabTop(false)
                            tabText.text = getString(tabTitles[1])
                        }
                    }

                }
            }
        })

        // Restores the tab saved by onSaveInstanceState. A value outside 0..3 is ignored, and no
        // tab is selected here in that case.
        if (bundle != null) {
            val index = bundle.getInt("CurrentPosition")
            if (index in 0..3) {
                binding.tabLayout.selectTab(index)
            }
        } else {
            // Deep links with the forumapp scheme and the matching host open tab 1 for
            // /main/discovery or tab 3 for /main/mineCenter. Any other link, or no link at all,
            // opens tab 0.
            val data = intent.data
            if (data != null) {
                if ("forumapp" == intent.scheme && ("bbs.forum.example" == data.host) && ("/main/discovery" == data.path)) {
                    binding.tabLayout.selectTab(1)
                } else if ("forumapp" == intent.scheme && ("bbs.forum.example" == data.host) && ("/main/mineCenter" == data.path)) {
                    binding.tabLayout.selectTab(3)
                } else {
                    binding.tabLayout.selectTab(0)
                }
            } else {
                binding.tabLayout.selectTab(0)
            }
        }

        // Called after the tabs exist, because the appExtend observer redraws the discovery tab
        // badge.
        observeExtendInfo()
    }

    override fun onImmersionInit(immersionBar: ImmersionBar) {
        super.onImmersionInit(immersionBar)
        immersionBar.keyboardEnable(false, 50)
    }

    override fun onResume() {
        super.onResume()
        // Closes any soft keyboard left open by a screen the user has returned from.
        KeyboardUtils.hideSoftInput(this)
        refreshExtendInfoIfStale()
        checkAppUpgrade()
        updateNoticeBadge()
        updateDiscoveryBadge()

        // If loadCurrentUser returns null, the safe call skips the whole phone-prompt and
        // user-change check for this resume.
        UserSessionManager.getInstance().loadCurrentUser()
                ?.subscribe(object : SingleObserver<UserBean> {
                    override fun onSubscribe(disposable: Disposable) {
                    }

                    override fun onSuccess(userBean: UserBean) {

                        if ("1" == userBean.has_mobile_pop) {
                            // Both DayCounter calls use the same key, trailing space included.
                            // They must stay identical, or the once-per-period limit on the prompt
                            // no longer holds.
                            if (DayCounter.isAfterStoredDay("has_mobile_pop ")) {
                                DayCounter.saveDayOffset("has_mobile_pop ", 1)
                                val bindPhoneDialog = BindPhoneNumberDialog.newInstance().withListener(object : BindPhoneNumberDialog.OnBindListener {
                                    // After a successful binding, the reloaded user is saved with
                                    // has_mobile_pop set to "0", so later resumes do not offer the
                                    // prompt again.
                                    override fun onBound() {
                                        UserSessionManager.getInstance().loadCurrentUser()
                                                .subscribe(object : SimpleSingleObserver<UserBean>() {
                                                    override fun onSuccess(t: UserBean) {
                                                        t.has_mobile_pop = "0"
                                                        SkimHistoryRepository.saveUserAsync(t).subscribe(UserSaveObserver())
                                                    }
                                                })
                                    }
                                })
                                bindPhoneDialog.showDialog(supportFragmentManager)
                            }
                        }
                        val userId = userBean.userId()
                        if (userId != null) {
                            // Refetches extend info only when the stored user id differs, which
                            // happens after an account switch. The stale-time check earlier in
                            // onResume may already have sent a request in the same pass.
                            if (userId != SPUtils.getInstance().getString("user_id_main")) { // 用户变化时重新获取扩展信息
                                viewModel.getExtendInfo()
                            }
                            SPUtils.getInstance().put("user_id_main", userId)
                        }
                    }

                    override fun onError(e: Throwable) {}
                })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate as "CurrentPosition" to reselect the same tab after recreation.
        outState.putInt("CurrentPosition", binding.tabLayout.currentPosition)
    }

    private fun refreshExtendInfoIfStale() {
        // Refreshes when more than 2 * 60 * 1000 = 120000 ms have passed since
        // lastExtendRequestTime. That time is written only by the appExtend observer, so while
        // requests keep failing, every resume asks again.
        if (System.currentTimeMillis() - SPUtils.getInstance("main").getLong("lastExtendRequestTime") > 2 * 60 * 1000) {
            viewModel.getExtendInfo()
        }
    }

    override fun onStart() {
        super.onStart()
        // Sticky observation means a PrivacyEvent emitted before this start is still delivered.
        SharedFlowBus.onSticky(PrivacyEvent::class.java).observe(this, { event -> showPrivacyDialog(event) })
    }

    private fun showPrivacyDialog(event: PrivacyEvent) {
        // The tip is shown at most once, because PRIVACY_ENABLED is set right after show(),
        // whatever the user chooses.
        if (!SPUtils.getInstance().getBoolean(PRIVACY_ENABLED, false)) {
            val privacyDialog = ConfirmDialog(this)
            privacyDialog.setTitle("小贴士")
            privacyDialog.setContent("我的发布、评论、赞、粉丝、关注可\n在设置-隐私设置-互动权限中关闭")
            privacyDialog.setConfirmText("同意")
            privacyDialog.setCancelText("拒绝")
            privacyDialog.setListener(object : ConfirmDialog.ChoiceListener {
                override fun onConfirm(dialog: ConfirmDialog) {}

                // Rejecting turns off five local visibility flags, sends updateUserInfoNew("10",
                // "0") and opens the permission settings screen. Confirming changes nothing.
                override fun onCancel(dialog: ConfirmDialog) {
                    SPUtils.getInstance().put("watch_my_thread", false)
                    SPUtils.getInstance().put("watch_my_post", false)
                    SPUtils.getInstance().put("watch_my_likes", false)
                    SPUtils.getInstance().put("watch_my_follow", false)
                    SPUtils.getInstance().put("watch_my_fans", false)
                    viewModel.updateUserInfoNew("10", "0")
                    startActivity(Intent(this@MainActivity, PermissionSettingActivity::class.java))
                }
            })
            privacyDialog.show()
            SPUtils.getInstance().put(PRIVACY_ENABLED, true)
        }
    }

    /**
     * Two streams are observed. advertiseExtendInfo, loaded once at the end of this method, can
     * show the advertisement. appExtend, fed by getExtendInfo, caches configuration and stamps the
     * request time.
     */
    private fun observeExtendInfo() {
        viewModel.advertiseExtendInfo.observe(
                this, object : SimpleObserver<AppExtendBean>() {
            override fun onSuccess(resource: BaseResponse<AppExtendBean>) {
                resource.data?.app_editor?.use_tutorial_url?.let {
                    SPUtils.getInstance().put("editor_tutorial_url", it)
                }
                // The advertisement shows only when all three hold: at least seven days since
                // lastExtendShowTime, the guide already finished (a missing shouldShowGuide reads
                // as true and blocks it), and privacy granted (a missing key reads as false).
                if (TimeUtils.isLongOrEqThan7Days(SPUtils.getInstance("main").getLong("lastExtendShowTime"))
                        && !SPUtils.getInstance().getBoolean("shouldShowGuide", true)
                        && SPUtils.getInstance().getBoolean("isPrivacyGranted", false)
                ) {
                    advertisementDialog.showAdvertisement(this@MainActivity, resource.data)
                }
                resource.data?.invitation?.let {
                    SPUtils.getInstance().put("activeMobileForumInfo", Gson().toJson(it, InvitationBean::class.java))
                }
                resource.data?.more_userInfo_manage_thread_url?.let {
                    SPUtils.getInstance().put("more_userInfo_manage_thread_url", it)
                }
            }
        })
        viewModel.appExtend.observe(
                this, object : SimpleObserver<AppExtendBean>() {
            override fun onSuccess(resource: BaseResponse<AppExtendBean>) {
                resource.data?.flutter_status?.let {
                    SPUtils.getInstance("flutter").put("flutter_login_enable", "1" == it)
                }
                resource.data?.app_editor?.use_tutorial_url?.let {
                    SPUtils.getInstance().put("editor_tutorial_url", it)
                }
                // The timestamp is taken before the individual fields are stored. It is what
                // refreshExtendInfoIfStale compares against.
                SPUtils.getInstance("main").put("lastExtendRequestTime", System.currentTimeMillis())
                // Tells other subscribers that the preferences written here now hold fresh values.
                EventBus.getDefault().post(ExtendInfoUpdatedEvent())
                resource.data?.let { it2 ->
                    it2.feedback_url?.let {
                        SPUtils.getInstance("app").put("feedbackUrl", it)
                    }
                    it2.invitation?.let {
                        SPUtils.getInstance().put("activeMobileForumInfo", Gson().toJson(it, InvitationBean::class.java))
                    }
                    it2.community_rule_url?.let {
                        SPUtils.getInstance("app").put("communityRuleUrl", it)
                    }
                    it2.input_notice_list?.let {
                        SPUtils.getInstance("app").put("inputNoticeList", Gson().toJson(it))
                    }
                    it2.img_ext?.let {
                        SPUtils.getInstance().put("img_ext", Gson().toJson(it))
                    }
                    // A missing list is stored as the marker "ALL_PASSED" instead of being
                    // removed. Readers of cant_send_post_fids must check for that marker before
                    // parsing JSON.
                    if (it2.cant_send_post_fids != null) {
                        SPUtils.getInstance().put("cant_send_post_fids", Gson().toJson(it2.cant_send_post_fids))
                    } else {
                        SPUtils.getInstance().put("cant_send_post_fids", "ALL_PASSED")
                    }
                    it2.app_editor?.let {
                        SPUtils.getInstance().put("app_editor", Gson().toJson(it))
                    }
                    // A value that does not parse, such as "abc", is logged and the previously
                    // stored count is kept. The badge is redrawn either way.
                    it2.discovery_thread_unread_count?.let {
                        try {
                            SPUtils.getInstance().put("discovery_thread_unread_count", Integer.parseInt(it))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        updateDiscoveryBadge()
                    }
                }
            }
        }
        )
        // Started only after both observers are attached.
        viewModel.loadAdvertiseExtendInfo()
    }

    private fun checkAppUpgrade() {
        // Checks at most once per 5 * 60 * 1000 = 300000 ms per activity instance. For example,
        // resuming at 100000 ms and again at 350000 ms runs only the first check.
        if (System.currentTimeMillis() - lastUpdateCheckTime > 5 * 60 * 1000) {
            Beta.checkAppUpgrade(false, false)
            lastUpdateCheckTime = System.currentTimeMillis()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // On RESULT_OK for request code 1234, an empty ForumBean is posted as a sticky event, so
        // current and later subscribers receive it.
        if (Activity.RESULT_OK == resultCode && requestCode == 1234) {
            EventBus.getDefault().removeStickyEvent(ForumBean::class.java)
            EventBus.getDefault().postSticky(ForumBean())
        }
    }

    /**
     * The latest scroll-state events are kept so onTabSelected can choose between the back-to-top
     * look and the normal look. Each stays null until its first event arrives.
     */
    private var scrollTopEvent: FollowStateEvent? = null
    private var discoveryScrollEvent: DiscoveryScrollEvent? = null

    /**
     * Updates tab 1 right away, whether or not it is selected. If getTabView returns null, only
     * the cached event changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun discoveryScrollTop(event: DiscoveryScrollEvent) {
        discoveryScrollEvent = event
        binding.tabLayout.getTabView(1)?.let {
            val tabIcon: CustomAnimView = it.findViewById(R.id.tabIcon)
            val tabText: TextView = it.findViewById(R.id.tabText)
            if (event.isTop) {
                tabIcon.setTabTop(true)
                tabText.text = "回顶部"
            } else {
                tabIcon.setTabTop(false)
                tabText.text = getString(tabTitles[1])
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showScrollTop(event: FollowStateEvent) {
        scrollTopEvent = event
        binding.tabLayout.getTabView(0)?.let {
            val tabIcon: CustomAnimView = it.findViewById(R.id.tabIcon)
            val tabText: TextView = it.findViewById(R.id.tabText)
            if (event.isTop) {
                tabIcon.setTabTop(true)
                tabText.text = "回顶部"
            } else {
                tabIcon.setTabTop(false)
                tabText.text = getString(tabTitles[0])
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun othersCenter(userBean: UserBean) {
        val intent = Intent(this, OthersActivity::class.java)
        intent.putExtra(UserBean::class.java.simpleName, userBean)
        startActivity(intent)
    }

    @SuppressLint("CheckResult")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showHotImages(threadMessageEntity: ThreadMessageEntity) {
        // Only the first hot comment's images are previewed. A null image_url becomes an empty
        // string, so the list keeps one entry per image and the preview opens at index 0.
        val hotCommentsImageEntities = threadMessageEntity.hot_comments?.get(0)?.hot_images
        Observable.fromIterable<HotCommentsImageEntity>(hotCommentsImageEntities)
                .map { it.image_url ?: "" }
                .collectInto(ArrayList<String>()) { t, s -> t.add(s ?: "") }
                .subscribe { t, _ -> ImageSaver.previewImage(this, t, 0, "") }
    }

    /**
     * Sticky, so a count change posted before this subscriber receives events is still applied.
     * The event carries nothing used here, because the count is read from preferences.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun updateDiscoveryCount(@Suppress("UNUSED_PARAMETER") event: DiscoveryCountEvent) {
        updateDiscoveryBadge()
    }

    /**
     * Shows the exact stored count when it is positive. Zero or a negative value hides the badge.
     * Any exception while drawing is logged, not thrown.
     */
    private fun updateDiscoveryBadge() {
        try {
            val count = SPUtils.getInstance().getInt("discovery_thread_unread_count")
            binding.tabLayout.getTabView(1)?.let {
                val badge: TextView = it.findViewById(R.id.tabBadge)
                if (count > 0) {
                    if (binding.tabLayout.getTabView(1) != null) {
                        badge.text = count.toString()
                        badge.visibility = View.VISIBLE
                    }
                } else {
                    badge.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun updateNoticeCount(@Suppress("UNUSED_PARAMETER") event: NoticeCountEvent) {
        updateNoticeBadge()

    }

    private fun updateNoticeBadge() {
        // Counts above 99 are shown as "..." and smaller positive counts as digits. For example,
        // 150 shows "..." and 42 shows "42". Zero or less hides the badge.
        val count = SPUtils.getInstance().getInt("notice_count")
        binding.tabLayout.getTabView(2)?.let {
            val badge: TextView = it.findViewById(R.id.tabBadge)
            if (count > 0) {
                if (binding.tabLayout.getTabView(2) != null) {
                    if (count > 99) {
                        badge.text = "..."
                    } else {
                        badge.text = count.toString()
                    }
                    badge.visibility = View.VISIBLE
                }
            } else {
                badge.text = count.toString()
                badge.visibility = View.GONE
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun showColgTricksDialog(event: ColgTricksEvent) {
        // The sticky copy is removed first, so the guidance dialog does not reappear when a sticky
        // redelivery happens later.
        EventBus.getDefault().removeStickyEvent(ColgTricksEvent::class.java)
        // The dnf URL is shown only when the section switcher reports PC, and the mdnf URL only
        // when it reports mobile. Each URL is shown only if present.
        event.guidanceUrl?.let {
            it.dnf?.let { url ->
                if (PcMobileSectionSwitcher.isPc) {
                    GuidanceDialog().show(this, url) // 展示相应的PC版小贴士
                }
            }
        }
        event.guidanceUrl?.let {
            it.mdnf?.let { url ->
                if (PcMobileSectionSwitcher.isMobile) {
                    GuidanceDialog().show(this, url) // 展示相应的手机版小贴士
                }
            }
        }
    }

    /**
     * True during the three seconds after a first back press. A second press inside that window
     * leaves the app.
     */
    private var exitPending: Boolean = false
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // On back key release, a compose_container view or, failing that, an ad_container view is
        // removed from its parent and the event is consumed. Only one overlay is removed per
        // press.
        if ((event.action == KeyEvent.ACTION_UP)) {
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                findViewById<View?>(R.id.compose_container)?.let {
                    (it.parent as ViewGroup).removeView(it)
                    return true
                }
                findViewById<View?>(R.id.ad_container)?.let {
                    (it.parent as ViewGroup).removeView(it)
                    return true
                }
            }
        }

        // Only the discovery page gets the chance to consume the key event. On other pages a back
        // press goes straight to the exit logic below.
        val consume = if (binding.viewPager.currentItem == 1) {
            binding.viewPager.dispatchKeyEvent(event)
        } else {
            false
        }

        if ((event.action == KeyEvent.ACTION_UP)
                && (event.keyCode == KeyEvent.KEYCODE_BACK)
                && !consume
        ) {
            // The second press calls moveTaskToBack, so the activity is not finished. The first
            // press sets the flag, posts a reset after 3000 ms on the tab layout's handler and
            // shows a toast.
            if (exitPending) {
                moveTaskToBack(true)
            } else {
                exitPending = true
                binding.tabLayout.postDelayed({ exitPending = false }, 3000)
                SimpleToast.showShort(getString(R.string.click_back_again))
            }
            // Both back-press paths consume the release, so the system never finishes the activity
            // itself.
            return true
        }

        // Every other key, and any back press already consumed by the discovery page, goes to the
        // default handling.
        return super.dispatchKeyEvent(event)
    }

    @Suppress("PrivatePropertyName")
    private val PRIVACY_ENABLED: String = "privacy_enabled"

    /**
     * Statistics event names in tab order, indexed by position in onTabSelected.
     */
    private val tabBuryPoints: Array<String> = arrayOf(
            "click_app_colg_Communt_CommuntButton",
            "click_app_colg_Discovery_DiscoveryBtn",
            "click_app_colg_MessageCenter",
            "click_app_colg_PersonalCenter_PersonalCenterButton")

    /**
     * Title string resources in tab order. They are used both when tabs are built and when a tab's
     * normal title is restored.
     */
    private val tabTitles = intArrayOf(
            R.string.main_nav_thread,
            R.string.main_nav_discovery,
            R.string.main_nav_msg,
            R.string.main_nav_mine)
}
