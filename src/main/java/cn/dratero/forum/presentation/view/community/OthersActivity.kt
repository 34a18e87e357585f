/*
 * Shows another user's profile page and lets the viewer follow, chat with, report, block or
 * unblock that user. onCreate finds the target user from a parcelable extra or from a URI and
 * stores its uid and username in the view model. It then observes userInfo and triggers getUser.
 * Each loaded profile goes through bindUser, which fills the header, tags, tab counts and follow
 * buttons and rebuilds the three-page pager. Each follow, block or unblock action ends by calling
 * getUser again, so the page redraws from fresh server data.
 */
package cn.dratero.forum.presentation.view.community

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import cn.dratero.base.bean.IChatFriendInfo
import cn.dratero.base.constant.MtaConstant
import cn.dratero.base.entity.AccuseInfo
import cn.dratero.base.entity.UserBean
import cn.dratero.base.entity.UserTagBean
import cn.dratero.base.http.BaseResponse
import cn.dratero.base.util.MyImageLoader
import cn.dratero.base.util.SimpleToast
import cn.dratero.base.util.StatisticsUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.Utils
import cn.dratero.basekt.androidx.lifecycle.SimpleObserver
import cn.dratero.basekt.ui.MVVMQuickAdapter
import cn.dratero.basekt.ui.bind
import cn.dratero.forum.R
import cn.dratero.forum.data.entity.FollowEntity
import cn.dratero.forum.presentation.view.BaseVMVCActivity
import cn.dratero.forum.presentation.view.mine.MyFollowOrFansListActivity
import cn.dratero.forum.presentation.viewmodel.community.OthersViewModel
import cn.dratero.login.view.login.MobileLoginActivity
import cn.dratero.mine.ui.ChatActivity
import cn.dratero.mine.view.AccuseReasonActivity
import com.chad.library.adapter.base.BaseViewHolder
import app.databinding.OthersBindingBase
import app.dialog.BlackListDialog
import app.dialog.BlackListListener
import app.dialog.ReportDialog
import app.follow.BlackListRepository
import follow.FollowHelper
import app.image.ImageSaver
import app.mine.MyCommentsFragment
import app.mine.MyPraiseFragment
import app.mine.MyPublicationFragment
import data.dao.SkimHistoryRepository

class OthersActivity : BaseVMVCActivity<OthersBindingBase, OthersViewModel>() {

    override fun layoutId() = R.layout.activity_others_base
    lateinit var userTagAdapter: MVVMQuickAdapter<UserTagBean, BaseViewHolder>

    override fun beforeCreate(savedInstanceState: Bundle?) {
        super.beforeCreate(savedInstanceState)
        // The adapter is lateinit and is created here, ahead of onCreate, so it already exists
        // when bindUser calls setNewData on it.
        userTagAdapter = MVVMQuickAdapter(R.layout.item_tag_base, 10)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        moreDialog = ReportDialog()
        blackListDialog = BlackListDialog()
        // The parcelable extra is keyed by the class's simple name. When it is missing, the code
        // falls back to the intent's data URI and then to a "uri" string extra.
        var userBean: UserBean? = intent.getParcelableExtra(
            UserBean::class.java.simpleName
        )
        if (userBean == null) {
            var uri = intent.data
            if (uri == null) {
                // Any exception from parsing the "uri" extra is ignored, so uri stays null and no
                // user is built from it.
                try {
                    uri = Uri.parse(intent.getStringExtra("uri"))
                } catch (e: Exception) {
                }

            }
            if (uri != null) {
                val uid = uri.getQueryParameter("uid")
                val uname = uri.getQueryParameter("uname")
                // One non-empty parameter is enough. For example, "?uid=42" gives a bean with uid
                // "42" and a null username.
                if (!TextUtils.isEmpty(uid) || !TextUtils.isEmpty(uname)) {
                    val temp = UserBean()
                    temp.uid = uid
                    temp.username = uname
                    userBean = temp
                }
            }
        }
        if (userBean != null) {
            // When both identifiers are empty, onCreate returns before any listener is attached
            // and before getUser runs, so the page stays unbound.
            if (userBean.uid.isNullOrEmpty() && userBean.username.isNullOrEmpty()) {
                return
            }
            viewModel.id = userBean.uid.orEmpty()
            viewModel.username = userBean.username.orEmpty()
            // The observer is registered before getUser is called, so the fetched profile reaches
            // bindUser.
            viewModel.userInfo.observe(this) { bindUser(it) }
            viewModel.getUser()
            binding.followView.setOnClickListener(followListener)
            binding.topFollowView.setOnClickListener(followListener)
            // This links the tabs to the pager. bindUser later renames tabs 0 to 2, so the three
            // tabs must exist by then.
            binding.tabLayout.bind(binding.viewpager)
        }
    }

    /**
     * The suppression covers the FragmentStatePagerAdapter constructor used further down.
     */
    @Suppress("DEPRECATION")
    private fun bindUser(user: UserBean?) {
        if (user != null) {
            binding.ipRegion.text = if (TextUtils.isEmpty(user.ip_region)) "" else "IP属地: " + user.ip_region
            MyImageLoader.loadCircleCrop(
                binding.topAvatar,
                user.avatar,
                0,
                R.drawable.icon_default_head
            )
            MyImageLoader.loadCircleCrop(
                binding.avatar,
                user.avatar,
                0,
                R.drawable.icon_default_head
            )
        }
        // A group colour that cannot be parsed is ignored, and the name keeps its current colour.
        user?.group_color?.let {
            try {
                binding.groupName.setTextColor(ColorUtils.string2Int(it))
            } catch (e: Exception) {
            }
        }
        user?.user_tags?.let { tags -> userTagAdapter.setNewData(tags) }
        if (user != null) {
            // Each count is appended to its label only when it is non-empty. For example, a
            // thread_count of "12" gives the published-article string followed by "12".
            if (!TextUtils.isEmpty(user.thread_count)) {
                val tabAt = binding.tabLayout.getTabAt(0)
                tabAt?.let { it.text = getString(R.string.txt_published_article) + user.thread_count }
            }
            if (!TextUtils.isEmpty(user.post_count)) {
                val tabAt1 = binding.tabLayout.getTabAt(1)
                tabAt1?.text = getString(R.string.txt_published_comments) + user.post_count
            }
            if (!TextUtils.isEmpty(user.likes_count)) {
                val tabAt2 = binding.tabLayout.getTabAt(2)
                tabAt2?.text = getString(R.string.txt_my_liked) + user.likes_count
            }
            binding.followView.setStatus(user.follow_status)
            binding.topFollowView.setStatus(user.follow_status)
        }
        // A new adapter is set on every profile update, including when user is null, so the pages
        // are rebuilt with the latest bean. Position 0 shows publications, 1 shows comments, and
        // every other position shows likes.
        binding.viewpager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> MyPublicationFragment.newInstance(user)
                    1 -> MyCommentsFragment.newInstance(user)
                    else -> MyPraiseFragment.newInstance(user)
                }
            }

            override fun getCount(): Int {
                return 3
            }

            // Returning POSITION_NONE makes the pager treat every existing page as stale and
            // recreate it rather than reuse it.
            override fun getItemPosition(`object`: Any): Int {
                return POSITION_NONE
            }
        }
    }

    /**
     * Chat opens only after a profile has loaded. The bean is passed as a Parcelable under the
     * IChatFriendInfo key.
     */
    fun chat() {
        StatisticsUtils.buryPoint("click_app_colg_OthersCenter_ChatBtn")
        if (viewModel.userInfo.value != null) {
            val intent = Intent(this, ChatActivity::class.java)
            intent.putExtra(
                IChatFriendInfo::class.java.simpleName,
                viewModel.userInfo.value as Parcelable?
            )
            startActivity(intent)
        }
    }

    fun showAvatar() {
        StatisticsUtils.buryPoint(
            "click_app_colg_Avatar_View",
            mapOf(MtaConstant.EventKey.SOURCE to "2")
        )
        // The avatar is read from the loaded profile. It is null when nothing has loaded yet.
        ImageSaver.showImageDialog(this, viewModel.userInfo.value?.avatar)
    }

    /**
     * Both key-down and key-up events reach this method. Each event removes at most one overlay,
     * checking the image container before the attribute container, and consumes the event. Other
     * keys reach normal handling only when neither overlay is in the hierarchy.
     */
    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // A key press first closes an overlay that is still attached
        val container = findViewById<View>(R.id.image_container)
        if (container != null) {
            // This cast assumes the overlay sits directly inside a ViewGroup.
            val manager = (container.parent as ViewGroup)
            manager.removeView(container)
            return true
        }
        val container2 = findViewById<View>(R.id.attr_container)
        if (container2 != null) {
            val manager2 = (container2.parent as ViewGroup)
            manager2.removeView(container2)
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * This is set in onCreate, so more() relies on onCreate having run.
     */
    lateinit var moreDialog: ReportDialog
    fun more() {
        StatisticsUtils.buryPoint("click_app_colg_OthersCenter_MoreBtn")
        // The dialog gets the current follow status, which is null before the profile loads, along
        // with the report listener and the blacklist callbacks.
        moreDialog.showReportDialog(
            this,
            viewModel.userInfo.value?.follow_status,
            reportClick,
            object : BlackListListener {
                override fun onBlock() {
                    moreDialog.dismiss()
                    // In this callback the repository's unblock is called. On success it logs
                    // source "1", shows the server message and reloads the profile.
                    BlackListRepository().unblock(viewModel.id).observe(
                        this@OthersActivity,
                        object : SimpleObserver<Any>() {
                            override fun onSuccess(it: BaseResponse<Any>) {
                                StatisticsUtils.buryPoint(
                                    "click_app_colg_OthersCenter_UnBlockBtn",
                                    mapOf(MtaConstant.EventKey.SOURCE to "1")
                                )
                                SimpleToast.showShort(it.msg)
                                viewModel.getUser()
                            }

                            override fun onError(it: BaseResponse<Any>?) {
                                SimpleToast.showShort(it?.msg.toString())
                            }
                        })
                }

                // This path does not call the repository directly. It opens the confirmation
                // dialog, and blockClick then performs the request.
                override fun onUnblock() {
                    moreDialog.dismiss()
                    StatisticsUtils.buryPoint("click_app_colg_OthersCenter_BlockBtn")
                    showBlackListDialog()
                }
            })
    }

    /**
     * A missing user or an empty uid counts as logged out. Here that only shows a toast, unlike
     * followListener, which also opens the login screen.
     */
    fun showBlackListDialog() {
        val currentUser = SkimHistoryRepository.getCurrentUser()
        if (currentUser == null || TextUtils.isEmpty(currentUser.uid)) {
            SimpleToast.showShort(Utils.getApp().getString(R.string.txt_login_first))
            return
        }
        blackListDialog.show(this, blockClick)
    }

    private val reportClick = View.OnClickListener {
        StatisticsUtils.buryPoint("click_app_colg_OthersCenter_ReportBtn")
        val accuseInfo = AccuseInfo()
        // A report built here carries type "0" and the viewed user's id. It is sent to
        // AccuseReasonActivity under the "accuse_type" key.
        accuseInfo.type = "0"
        accuseInfo.user_id = viewModel.id
        val intent = Intent(this, AccuseReasonActivity::class.java)
        intent.putExtra("accuse_type", accuseInfo)
        startActivity(intent)
        moreDialog.dismiss()
    }
    /**
     * Both follow buttons share this listener. A logged-out user is sent to the login screen, and
     * a click before the profile loads does nothing.
     */
    private val followListener = View.OnClickListener {
        val currentUser = SkimHistoryRepository.getCurrentUser()
        if (currentUser == null || TextUtils.isEmpty(currentUser.uid)) {
            SimpleToast.showShort(Utils.getApp().getString(R.string.txt_login_first))
            startActivity(Intent(this, MobileLoginActivity::class.java))
            return@OnClickListener
        }
        viewModel.userInfo.value?.let { user ->
            if (user.follow_status == "black_list") {
                BlackListRepository().unblock(viewModel.id).observe(
                    this@OthersActivity,
                    object : SimpleObserver<Any>() {
                        override fun onSuccess(it: BaseResponse<Any>) {
                            SimpleToast.showShort(it.msg)
                            viewModel.getUser()
                            StatisticsUtils.buryPoint(
                                "click_app_colg_OthersCenter_UnBlockBtn",
                                mapOf(MtaConstant.EventKey.SOURCE to "2")
                            )
                        }

                        override fun onError(it: BaseResponse<Any>?) {
                            SimpleToast.showShort(it?.msg.toString())
                        }
                    })
            } else {
                // The status "0" is logged as a follow. Every other status is logged as an
                // unfollow. The current status is passed to FollowHelper.
                if (user.follow_status == "0") {
                    StatisticsUtils.buryPoint(
                        "click_app_colg_FollowBtn",
                        mapOf(MtaConstant.EventKey.SOURCE to "8")
                    )
                } else {
                    StatisticsUtils.buryPoint(
                        "click_app_colg_UnfollowBtn",
                        mapOf(MtaConstant.EventKey.SOURCE to "8")
                    )
                }
                FollowHelper().follow(viewModel.id, user.follow_status).observe(this) {
                    onFollowResult(user, it)
                }
            }
        }
    }

    /**
     * A null response leaves everything unchanged. Otherwise the returned FollowEntity status is
     * written into the cached bean and both buttons. Null data sets the status to null, and a
     * refetch follows.
     */
    private fun onFollowResult(user: UserBean, response: BaseResponse<*>?) {
        if (response != null) {
            user.follow_status = (response.data as FollowEntity?)?.follow_status
            binding.followView.setStatus((response.data as FollowEntity?)?.follow_status)
            binding.topFollowView.setStatus((response.data as FollowEntity?)?.follow_status)
            viewModel.getUser()
        }
    }

    fun myFans() {
        // The list opens only when the privacy flag equals "1". A missing profile or missing
        // privacy settings is treated as closed, and a toast is shown instead.
        val watchMyFans = viewModel.userInfo.value?.user_privacy_setting?.watch_my_fans
        if (watchMyFans == "1") {
            val intent = Intent(this, MyFollowOrFansListActivity::class.java)
            // Type "1" asks the list screen for fans, and myFollow below passes "0" for followed
            // users. Both pass the viewed user's uid.
            intent.putExtra("type", "1")
            intent.putExtra("uid", viewModel.id)
            startActivity(intent)
        } else {
            SimpleToast.showShort("对方暂未开放查看权限哦")
        }
    }

    fun myFollow() {
        val watchMyFollow = viewModel.userInfo.value?.user_privacy_setting?.watch_my_follow
        if (watchMyFollow == "1") {
            val intent = Intent(this, MyFollowOrFansListActivity::class.java)
            intent.putExtra("type", "0")
            intent.putExtra("uid", viewModel.id)
            startActivity(intent)
        } else {
            SimpleToast.showShort("对方暂未开放查看权限哦")
        }
    }

    /**
     * Like moreDialog, this is created in onCreate and is also what blockClick dismisses.
     */
    lateinit var blackListDialog: BlackListDialog
    /**
     * The dialog is dismissed on both success and error. Only success reloads the profile and logs
     * the completion event.
     */
    private val blockClick = View.OnClickListener {
        // 屏蔽
        BlackListRepository().block(viewModel.id).observe(this@OthersActivity,
            object : SimpleObserver<Any>() {
                override fun onSuccess(it: BaseResponse<Any>) {
                    blackListDialog.dismiss()
                    SimpleToast.showShort(it.msg)
                    viewModel.getUser()
                    StatisticsUtils.buryPoint("click_app_colg_OthersCenter_BlockBtn_Suc")
                }

                override fun onError(it: BaseResponse<Any>?) {
                    blackListDialog.dismiss()
                    SimpleToast.showShort(it?.msg.toString())
                }
            })
    }
}
