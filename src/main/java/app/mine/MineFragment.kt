/*
 * Implements the signed-in user's profile screen: a header of avatar, name, tags and counters, and
 * a tabbed pager of the user's own publications, comments and praise, plus a report tab when the
 * account has report forums. Most actions first resolve the current user through
 * UserSessionManager's Single and send a user who is not signed in to the mobile login screen.
 * User data reaches the UI through the MineViewModel userInfo LiveData, whose observer rebuilds
 * the tabs and pager adapter via setupViewPager. An avatar change runs through the action dialog,
 * the gallery picker, onActivityResult, uploadAvatar, the uploader state LiveData and finally
 * modifyAvatar. A first-use guide highlights the collection counter and is placed relative to the
 * tab layout.
 */
package app.mine

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.chad.library.adapter.base.BaseViewHolder
import cn.dratero.basekt.ui.BaseFragment
import app.image.ImageSaver
import app.databinding.FragmentMineBinding
import app.dialog.ActionDialog
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.RelativeGuide
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.GuidePage
import app.http.NetworkManager
import session.UserSessionManager

import cn.dratero.base.constant.MtaConstant
import cn.dratero.base.entity.ReportForumListBean
import cn.dratero.base.entity.UserBean
import cn.dratero.base.entity.UserTagBean
import cn.dratero.base.util.MtaUtils
import cn.dratero.base.util.MyImageLoader
import cn.dratero.base.util.SimpleToast
import cn.dratero.base.util.StatisticsUtils
import cn.dratero.base.util.UriUtil
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import cn.dratero.basekt.rx.SimpleSingleObserver
import cn.dratero.basekt.ui.MVVMQuickAdapter
import cn.dratero.basekt.ui.bind
import cn.dratero.community.view.WebViewActivity
import cn.dratero.forum.presentation.view.mine.CollectionsActivity
import cn.dratero.forum.presentation.view.mine.MyFollowOrFansListActivity
import cn.dratero.forum.presentation.viewmodel.mine.MineViewModel
import cn.dratero.login.view.login.MobileLoginActivity
import cn.dratero.mine.view.HistoryActivity
import cn.dratero.mine.view.ModifyInfoActivity
import cn.dratero.mine.view.SettingActivity
import cn.dratero.uploader.UploadHelper

import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import cn.dratero.android.R

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiConsumer

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

/**
 * The generic arguments bind the layout binding and the view model that the base fragment exposes
 * as binding and viewModel.
 */
class MineFragment : BaseFragment<FragmentMineBinding, MineViewModel>() {

    /**
     * The factory takes no arguments, so every instance starts with the three-tab titles and no
     * pager adapter until onViewCreated runs.
     */
    companion object factory {
        fun newInstance(): MineFragment = MineFragment()
    }

    /**
     * Created once in onCreate and reused; its cancel callback opens the gallery picker and its
     * confirm callback previews the current avatar.
     */
    lateinit var avatarOptionDialog: ActionDialog
    /**
     * Built in onCreate and fed the user's tags by the userInfo observer through setNewData.
     */
    lateinit var userTagAdapter: MVVMQuickAdapter<UserTagBean, BaseViewHolder>

    /**
     * String resources for the tab titles, one tab per entry; setupViewPager reads this array, so
     * it must be reassigned before that call. It grows to four entries when the user has a report
     * forum list and is reset to three on a failed login.
     */
    private var tabTitles = intArrayOf(
        R.string.screen_my_publish,
        R.string.screen_my_comment,
        R.string.screen_my_praise
    )
    
    /**
     * This can run several times per view, first from onViewCreated and then from the userInfo
     * observer, so it clears the old listeners and tabs before adding new ones. Otherwise each
     * call would stack another listener and duplicate the tabs.
     */
    fun setupViewPager(adapter: FragmentStatePagerAdapter? = null) {
        binding.viewpager.clearOnPageChangeListeners()
        binding.tabLayout.clearOnTabSelectedListeners()
        // Without an adapter argument the pager falls back to ListPagerAdapter, which the observer
        // and onError later use as the marker for a pager not yet set up for a signed-in user.
        if (adapter != null) {
            binding.viewpager.adapter = adapter
        } else {
            binding.viewpager.adapter = ListPagerAdapter(childFragmentManager)
        }
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Tints the selected tab's title with the highlight color. For any position other than
            // 3 it also reports the position to the view model and hides that tab's red dot, so
            // the dot clears as soon as the page is opened.
            override fun onPageSelected(position: Int) {
                val tab = binding.tabLayout.getTabAt(position)
                tab?.customView?.findViewById<TextView>(R.id.tvTitle)?.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_315FAB))

                if (tab?.position == 3) {
                    // 不执行逻辑
                } else {
                    viewModel.reportRed(position)
                    tab?.customView?.findViewById<View>(R.id.iv_red_tip)?.let {
                        it.visibility = View.GONE
                    }
                }
            }
        })
        // Tabs are rebuilt from tabTitles, so a three-entry array gives three tabs and a
        // four-entry array gives four, matching the adapter's count.
        binding.tabLayout.removeAllTabs()
        tabTitles.forEach { titleRes ->
            val tab = binding.tabLayout.newTab()
            // Each tab uses a custom layout that holds the title text and the red-dot view, and
            // the listeners above look up both of them by id.
            val customView = LayoutInflater.from(requireContext()).inflate(R.layout.in_tab_with_num, null)
            customView.findViewById<TextView>(R.id.tvTitle).text = Utils.getApp().getString(titleRes)
            tab.customView = customView
            binding.tabLayout.addTab(tab)
        }
        // Selecting a tab checks the session first, then sets the active title color;
        // onTabUnselected restores the grey color, so exactly one title is highlighted at a time.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            @SuppressLint("CheckResult")
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The BiConsumer form of subscribe receives either a user or an error. Both a null
                // user and an error count as signed out, which reports a login event and opens the
                // mobile login screen.
                UserSessionManager.getInstance().loadCurrentUser().subscribe(BiConsumer { user, e ->
                    if (user == null || e != null) {
                        MtaUtils.reportLogin("2")
                        activity?.startActivity(Intent(activity, MobileLoginActivity::class.java))
                    }
                })
                tab?.customView?.findViewById<TextView>(R.id.tvTitle)?.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_315FAB))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tvTitle)?.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_666666))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Linking happens last, after the tabs and listeners are in place, so selection changes
        // reach the handlers above.
        binding.tabLayout.bind(binding.viewpager)
    }

    /**
     * Only a successful gallery result with PictureConfig.CHOOSE_REQUEST is handled; cancelled
     * picks and other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> uploadAvatar(PictureSelector.obtainMultipleResult(data))
            }
        }
    }

    @SuppressLint("CheckResult")
    fun uploadAvatar(selectList: List<LocalMedia>?) {
        // A null or empty selection returns before any session lookup, so a cancelled pick uploads
        // nothing.
        if (selectList.isNullOrEmpty()) return
        // Maps each remote file name to its local path; the uploader receives the whole map in one
        // call.
        val table = HashMap<String, String>()
        UserSessionManager.getInstance().loadCurrentUser().subscribe({
            // Without a user id the file names cannot be built, so a toast is shown and nothing is
            // uploaded.
            if (it == null || TextUtils.isEmpty(it.uid)) {
                SimpleToast.showShort(Utils.getApp().getString(R.string.user_id_empty))
                return@subscribe
            }
            // Only image media are added. The picker is limited to one image, so the map normally
            // holds a single entry.
            for (media in selectList) {
                if (PictureMimeType.isHasImage(media.mimeType)) {
                    // A name is the uid, an underscore, a 17-digit timestamp running from year to
                    // millisecond, a dot and the file extension. For uid 42 and a jpg file this
                    // gives 42_ followed by the 17 digits and .jpg.
                    val sdf = SimpleDateFormat("_yyyyMMddHHmmssSSS", Locale.CHINA)
                    // When the picker has produced a compressed copy, that copy's path supplies
                    // both the extension and the file sent; otherwise the original path is used.
                    if (media.isCompressed) {
                        table[it.uid + sdf.format(Date(System.currentTimeMillis())) + "." + UriUtil.getFileExtension(media.compressPath)] = media.compressPath
                    } else {
                        table[it.uid + sdf.format(Date(System.currentTimeMillis())) + "." + UriUtil.getFileExtension(media.path)] = media.path
                    }
                }
            }
            // The upload result is not handled here. Progress and the final URL come back through
            // uploaderVM.state and uploadResultListLiveData, which onViewCreated observes.
            viewModel.uploaderVM.upload(table, UploadHelper.fetchThumbUploadSecret(), true)
        }, {
            // A failed session lookup shows the same missing-user-id toast as an empty uid.
            SimpleToast.showShort(Utils.getApp().getString(R.string.user_id_empty))
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is created before any view exists, so the userInfo observer can fill it as
        // soon as data arrives.
        userTagAdapter = MVVMQuickAdapter(R.layout.item_user_tag, 10)
        avatarOptionDialog = ActionDialog()
        avatarOptionDialog.setListener(object : ActionDialog.ActionDialogListener {
            // The cancel callback opens a single-image gallery picker; its result comes back
            // through onActivityResult with CHOOSE_REQUEST.
            override fun onCancel() {
                StatisticsUtils.buryPoint("click_app_colg_Avatar_Change")
                PictureSelector
                    .create(this@MineFragment)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(cn.dratero.base.util.PictureImageEngine.INSTANCE)
                    .maxSelectNum(1)
                    .selectionMode(PictureConfig.SINGLE)
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            }

            override fun onConfirm() {
                StatisticsUtils.buryPoint("click_app_colg_Avatar_View", mapOf(MtaConstant.EventKey.SOURCE to "2"))
                avatarOptionDialog.dismiss()
                // Previews avatar_new when avatar_status is "1" and avatar otherwise, the same
                // rule the header uses. If user info has not loaded, an empty string is previewed.
                ImageSaver.previewImage(requireActivity(), listOf((if (viewModel.userInfo.value?.avatar_status == "1") viewModel.userInfo.value?.avatar_new else viewModel.userInfo.value?.avatar) ?: ""), 0, "")
            }
        })
    }

    override fun layoutId(): Int = R.layout.fragment_mine

    /**
     * Runs on every return to the screen, so the guide check, the status bar style and the session
     * refresh all repeat each time.
     */
    override fun onResume() {
        super.onResume()
        
        // Posting with a 200 ms delay gives tvCollection time to be laid out before its bounds are
        // highlighted.
        binding.tvCollection.postDelayed({ showGuide() }, 200L)
        
        // top status color
        ImmersionBar.with(this).statusBarDarkFont(false).statusBarColor(R.color.white).fitsSystemWindows(true).init()
        // dynamic data
        UserSessionManager.getInstance().loadCurrentUser()?.subscribe(object : SingleObserver<UserBean> {
            override fun onSubscribe(d: Disposable) {}

            // A signed-in user triggers a fresh load of user info from the view model.
            override fun onSuccess(t: UserBean) {
                viewModel.getUserInfos()
            }

            // When there is no session, the header is reset to logged-out placeholders, and tab
            // state is reset so a later sign-in starts clean.
            override fun onError(e: Throwable) {
                binding.tvCollection.text = "收藏"
                binding.tvFans.text = "粉丝"
                binding.tvFollow.text = "关注"
                binding.llUserData.visibility = View.INVISIBLE
                binding.ivAvatar.setImageDrawable(ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_default_avatar))
                binding.ivToolbarAvatar.setImageDrawable(ContextCompat.getDrawable(Utils.getApp(), R.drawable.ic_default_avatar))
                binding.tvToolbarNickname.text = "登录账户/注册"
                binding.tvGroup.text = ""
                binding.tvNickname.text = "登录账户/注册"
                binding.llUserTag.visibility = View.GONE
                binding.tvSign.text = ""
                // Putting ListPagerAdapter back lets the userInfo observer detect on the next
                // sign-in that the signed-in adapter must be installed again.
                if (binding.viewpager.adapter == null || binding.viewpager.adapter !is ListPagerAdapter) {
                    binding.viewpager.adapter = ListPagerAdapter(childFragmentManager)
                }

                // getTabAt returns null for an index with no tab, so the calls for indexes past
                // the last tab do nothing through the safe-call chain.
                binding.tabLayout.getTabAt(0)?.customView?.findViewById<View>(R.id.iv_red_tip)?.let { it.visibility = View.GONE }
                binding.tabLayout.getTabAt(1)?.customView?.findViewById<View>(R.id.iv_red_tip)?.let { it.visibility = View.GONE }
                binding.tabLayout.getTabAt(2)?.customView?.findViewById<View>(R.id.iv_red_tip)?.let { it.visibility = View.GONE }
                binding.tabLayout.getTabAt(3)?.customView?.findViewById<View>(R.id.iv_red_tip)?.let { it.visibility = View.GONE }

                binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                // Resetting to three titles lets the tabTitles.size != 4 check in the userInfo
                // observer pass again, so a returning user with a report list gets the fourth tab
                // back.
                tabTitles = intArrayOf(
                    R.string.screen_my_publish,
                    R.string.screen_my_comment,
                    R.string.screen_my_praise
                )
            }
        })
    }

    /**
     * Called from onResume; whether the guide appears is decided by the shouldShowGuide
     * preference, which defaults to true when it was never written.
     */
    fun showGuide() {
        val sp = SPUtils.getInstance()
        val shouldShowGuide = sp.getBoolean("shouldShowGuide", true)
        if (!shouldShowGuide) return

        // The highlight has a rounded white outline of 2 px stroke and 6 px corner radius drawn
        // around tvCollection, with MineGuideComponent placing the tip view beside it.
        val configuration = HighlightOptions.Builder()
            .setRelativeGuide(MineGuideComponent())
            .setOnHighlightDrewListener { canvas, rectF ->
                val paint = Paint()
                paint.color = ContextCompat.getColor(Utils.getApp(), R.color.color_FFFFFF)
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = 2F
                canvas.drawRoundRect(rectF, 6F, 6F, paint)
            }
            .build()

        // alwaysShow(true) makes the library show the page on each call instead of relying on the
        // label's shown count. The page cannot be dismissed by tapping anywhere.
        NewbieGuide.with(this).setLabel("guide4").alwaysShow(true).addGuidePage(
            GuidePage.newInstance().addHighLight(binding.tvCollection, configuration)
                .setEverywhereCancelable(false)
                .setLayoutRes(R.layout.view_guide_layout_without_blur).setOnLayoutInflatedListener { view, controller ->
                    val guideSettingBtn = view.findViewById<View>(R.id.btnGuideSetting)
                    // The settings button removes the guide before starting SettingActivity, so
                    // the overlay does not remain over the screen on return.
                    guideSettingBtn?.setOnClickListener {
                        controller.remove()
                        startActivity(Intent(activity, SettingActivity::class.java))
                    }
                    // 将引导层内容区域放在顶部 TabLayout 区域的正下方
                    val guideContent = view.findViewById<View>(R.id.guideContent)
                    guideContent?.let { contentView ->
                        contentView.post {
                            // The offset is computed in a posted block so the tab layout has been
                            // measured. If the tab top is at y = 300 px in the window and the
                            // layout is 120 px tall, the content's top margin grows by 420 px,
                            // placing it directly below the tabs.
                            val tabLayoutLocation = IntArray(2)
                            binding.tabLayout.getLocationInWindow(tabLayoutLocation)
                            val layoutParams = contentView.layoutParams as ViewGroup.MarginLayoutParams
                            layoutParams.topMargin += tabLayoutLocation[1] + binding.tabLayout.measuredHeight
                            contentView.layoutParams = layoutParams
                            // The content becomes visible only after it has been moved, so it
                            // never shows at its unshifted position.
                            contentView.visibility = View.VISIBLE
                        }
                    }
                }
        ).build().show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The default three-tab setup runs before any user data exists; the userInfo observer
        // replaces it once a user arrives.
        setupViewPager()

        binding.btnEditInfo.setOnClickListener {
            // Only a loaded user with no error opens the profile editor; otherwise the tap is
            // ignored and no login screen is shown.
            UserSessionManager.getInstance().loadCurrentUser().subscribe(BiConsumer { user, e ->
                user ?: return@BiConsumer
                if (e != null) return@BiConsumer
                activity?.startActivity(Intent(activity, ModifyInfoActivity::class.java))
            })
        }

        // header data
        viewModel.userInfo.observe(viewLifecycleOwner) { user ->
            if (user != null) {
                // An empty ip_region clears the label rather than showing the prefix with no
                // value.
                binding.tvIpRegion.text = if (TextUtils.isEmpty(user.ip_region)) "" else "IP属地: ${user.ip_region}"
                // Both avatars use avatar_new when avatar_status is "1" and avatar otherwise, with
                // the default avatar as placeholder.
                MyImageLoader.loadCircleCrop(binding.ivAvatar, if ("1" == user.avatar_status) user.avatar_new else user.avatar, 0, R.drawable.ic_default_avatar)
                MyImageLoader.loadCircleCrop(binding.ivToolbarAvatar, if ("1" == user.avatar_status) user.avatar_new else user.avatar, 0, R.drawable.ic_default_avatar)
            }
            // A group_color that ColorUtils cannot parse throws, and the exception is swallowed,
            // so the group text keeps its previous color.
            user?.group_color?.let {
                try {
                    binding.tvGroup.setTextColor(ColorUtils.string2Int(it))
                } catch (e: Exception) {
                }
            }
            user?.user_tags?.let {
                userTagAdapter.setNewData(it)
            }

            // Each privacy flag is stored as a boolean preference that is true only when the
            // server value is exactly "1".
            user?.user_privacy_setting?.let {
                SPUtils.getInstance().put("watch_my_thread", it.watch_my_thread == "1")
                SPUtils.getInstance().put("watch_my_post", it.watch_my_post == "1")
                SPUtils.getInstance().put("watch_my_likes", it.watch_my_likes == "1")
                SPUtils.getInstance().put("watch_my_follow", it.watch_my_follow == "1")
                SPUtils.getInstance().put("watch_my_fans", it.watch_my_fans == "1")
            }

            if (user != null) {
                // The three-page adapter is installed only while the pager has no adapter or still
                // has the logged-out ListPagerAdapter, so later emissions for a user do not
                // rebuild it.
                if (binding.viewpager.adapter == null || binding.viewpager.adapter is ListPagerAdapter) {
                    binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                    setupViewPager(object : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                        // Returning POSITION_NONE makes the pager treat every existing page as
                        // removed when the data set changes, so it recreates the pages rather than
                        // reusing stale fragments.
                        override fun getItemPosition(`object`: Any): Int {
                            return PagerAdapter.POSITION_NONE
                        }

                        override fun getCount(): Int {
                            return 3
                        }

                        override fun getItem(position: Int): Fragment {
                            return when (position) {
                                0 -> MyPublicationFragment.newInstance()
                                1 -> MyCommentsFragment.newInstance()
                                else -> MyPraiseFragment.newInstance()
                            }
                        }
                    })
                }

                // The size check keeps the fourth tab from being rebuilt on every emission once it
                // exists. The report list handed to ReportManageFragment is the one from the
                // emission that first added the tab.
                if (user.report_forum_list != null && tabTitles.size != 4) {
                    tabTitles = intArrayOf(
                        R.string.screen_my_publish,
                        R.string.screen_my_comment,
                        R.string.screen_my_praise,
                        R.string.screen_my_report
                    )
                    // MODE_AUTO replaces the scrollable mode set for three tabs when the fourth
                    // tab is added.
                    binding.tabLayout.tabMode = TabLayout.MODE_AUTO
                    setupViewPager(object : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                        override fun getItemPosition(`object`: Any): Int {
                            return PagerAdapter.POSITION_NONE
                        }

                        override fun getCount(): Int {
                            return 4
                        }

                        override fun getItem(position: Int): Fragment {
                            return when (position) {
                                0 -> MyPublicationFragment.newInstance()
                                1 -> MyCommentsFragment.newInstance()
                                2 -> MyPraiseFragment.newInstance()
                                else -> ReportManageFragment.newInstance(user.report_forum_list as ArrayList<ReportForumListBean>)
                            }
                        }
                    })
                }
            }
        }
        // Starts loading the stored user into userInfo, which the observer registered above
        // handles.
        viewModel.getUserInfoInDb()
        // upload state
        viewModel.uploaderVM.state.observe(viewLifecycleOwner, { value ->
            if (value == null) {
                // A null state resets and hides the upload bar, 0 shows it, and any other value
                // hides it again; only 1 goes on to apply the result.
                binding.layoutUpload.progressBar.progress = 0
                binding.layoutUpload.llUploading.visibility = View.GONE
            } else if (value == 0) {
                binding.layoutUpload.progressBar.progress = 0
                binding.layoutUpload.llUploading.visibility = View.VISIBLE
            } else {
                binding.layoutUpload.llUploading.visibility = View.GONE
                binding.layoutUpload.progressBar.progress = 0
                if (value == 1) {
                    // The first uploaded URL becomes the new avatar through modifyAvatar together
                    // with the current uid; a missing or empty result list skips the update.
                    val data = viewModel.uploaderVM.uploadResultListLiveData.value
                    if (data != null && data.size > 0) {
                        // The error callback is empty, so a failed session lookup here leaves the
                        // avatar unchanged without any message.
                        UserSessionManager.getInstance().loadCurrentUser().subscribe({
                            viewModel.modifyAvatar(it.uid, data[0])
                        }, {})
                    }
                }
            }
        })
    }

    /**
     * Following and fans open the same list activity and differ only in the type extra, "0" here
     * and "1" in openFans; both pass uid "0".
     */
    fun openFollowing() {
        UserSessionManager.getInstance().loadCurrentUser()?.subscribe(object : SingleObserver<UserBean> {
            override fun onSubscribe(d: Disposable) {}
            override fun onSuccess(t: UserBean) {
                val intent = Intent(activity, MyFollowOrFansListActivity::class.java)
                intent.putExtra("type", "0")
                intent.putExtra("uid", "0")
                startActivity(intent)
            }

            // When there is no session, a login event is reported and the mobile login screen
            // opens instead of the list.
            override fun onError(e: Throwable) {
                MtaUtils.reportLogin("2")
                activity?.startActivity(Intent(activity, MobileLoginActivity::class.java))
            }
        })
    }

    fun openFans() {
        UserSessionManager.getInstance().loadCurrentUser()?.subscribe(object : SingleObserver<UserBean> {
            override fun onSubscribe(d: Disposable) {}
            override fun onSuccess(t: UserBean) {
                val intent = Intent(activity, MyFollowOrFansListActivity::class.java)
                intent.putExtra("type", "1")
                intent.putExtra("uid", "0")
                startActivity(intent)
            }

            override fun onError(e: Throwable) {
                MtaUtils.reportLogin("2")
                activity?.startActivity(Intent(activity, MobileLoginActivity::class.java))
            }
        })
    }

    @SuppressLint("CheckResult")
    fun checkLogin() {
        // Treats a null user or any error as signed out, using the same login redirect as tab
        // selection.
        UserSessionManager.getInstance().loadCurrentUser().subscribe({ user, e ->
            if (user == null || e != null) {
                // 获取用户信息失败，表示未登录/已过期
                MtaUtils.reportLogin("2")
                activity?.startActivity(Intent(activity, MobileLoginActivity::class.java))
            }
        })
    }

    /**
     * The avatar dialog opens only after a user loads successfully; failure handling is left to
     * SimpleSingleObserver.
     */
    fun showAvatarOptions() {
        UserSessionManager.getInstance().loadCurrentUser().subscribe(object : SimpleSingleObserver<UserBean>() {
            override fun onSuccess(t: UserBean) {
                avatarOptionDialog.show(activity, R.style.DialogTransparent)
            }
        })
    }

    /**
     * Settings, collections and history open directly without the session check used by the
     * following and fans lists.
     */
    fun openSettings() {
        startActivity(Intent(activity, SettingActivity::class.java))
    }

    fun openCollections() {
        startActivity(Intent(activity, CollectionsActivity::class.java))
    }

    fun openHistory() {
        // 统计数据埋点
        StatisticsUtils.buryPoint("click_app_colg_PersonalCenter_History")
        startActivity(Intent(activity, HistoryActivity::class.java))
    }

    /**
     * A non-empty feedbackUrl stored in the "app" preferences takes priority. Otherwise the URL is
     * built from NetworkManager.baseUrl, and a fixed default is used when the base URL is empty;
     * in every case the noBrowser flag is set.
     */
    fun openFeedback() {
        StatisticsUtils.buryPoint("click_app_colg_PersonalCenter_GameFeedBack")
        val feedbackPath = SPUtils.getInstance("app").getString("feedbackUrl")
        if (feedbackPath == null || feedbackPath.isEmpty()) {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("noBrowser", true)
            intent.putExtra("url", if (TextUtils.isEmpty(NetworkManager.baseUrl)) "https://bbs.example" else "${NetworkManager.baseUrl}/plugin.php?id=colg_dnf_feedback:colg_dnf_feedback&act=index&url_open_type=1")
            startActivity(intent)
        } else {
            val intent = Intent(activity, WebViewActivity::class.java)
            intent.putExtra("noBrowser", true)
            intent.putExtra("url", feedbackPath)
            startActivity(intent)
        }
    }

    /**
     * Places the guide's tip view at the top of the highlighted target and keeps it hidden until
     * its final position is known.
     */
    class MineGuideComponent : RelativeGuide(R.layout.view_guide_setting, Gravity.TOP) {
        override fun offsetMargin(params: RelativeGuide.MarginInfo?, parent: ViewGroup?, view: View?) {
            // The library may pass nulls, and any null input leaves the margins untouched.
            if (params == null || parent == null || view == null) return

            view.visibility = View.INVISIBLE
            // Adds 5 dp of space between the tip and the highlight before the horizontal
            // adjustment.
            params.topMargin += SizeUtils.dp2px(5F)
            view.post {
                val targetRect = this@MineGuideComponent.highLight.getRectF(parent) // 获取这个指定在Target內 可以理解是这个View的外接矩形
                // When the tip is wider than the target, the left margin moves left by the excess
                // width so the tip's right edge lines up with the target's. For a 300 px tip over
                // a 200 px target with a left margin of 500 px, the margin becomes 400 px.
                if (view.measuredWidth > targetRect.right - targetRect.left) {
                    params.leftMargin = (params.leftMargin - (view.measuredWidth - targetRect.right + targetRect.left)).toInt()
                    val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                    // The shifted margin is also written to the view's own layout params as
                    // marginStart so the change takes effect after the posted measurement.
                    layoutParams.marginStart = params.leftMargin.toInt()
                    view.layoutParams = layoutParams
                }
                view.visibility = View.VISIBLE
            }
        }
    }
}
