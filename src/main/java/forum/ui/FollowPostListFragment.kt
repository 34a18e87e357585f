/*
 * Shows a feed of followed content in one RecyclerView, filled by one of two adapters held by the
 * view model: a thread list or, when the response carries a follow_list, a list of users to
 * follow. onViewCreated wires every listener, observes viewModel.result and requests the first
 * page; handleFollowPostList then routes each response into the matching adapter and sets its
 * load-more state. A scroll listener adds up vertical distance and posts a sticky FollowStateEvent
 * only when the distance crosses one screen height, and a ScrollTopEvent resets that state.
 * Follow, like and navigation taps update the row entities in place and refresh only the affected
 * rows.
 */
package forum.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import cn.dratero.base.constant.MtaConstant
import cn.dratero.base.entity.NewThreadInfo
import cn.dratero.base.entity.ThreadInfo
import cn.dratero.base.entity.UserBean
import cn.dratero.base.http.BaseResponse
import cn.dratero.base.util.MtaUtils
import cn.dratero.base.util.StatisticsUtils
import com.blankj.utilcode.util.ScreenUtils
import cn.dratero.basekt.androidx.lifecycle.SimpleObserver
import cn.dratero.basekt.rx.SimpleSingleObserver
import cn.dratero.community.view.viewthread.ViewThreadActivity
import cn.dratero.forum.data.entity.FollowEntity
import cn.dratero.forum.data.entity.FollowInterestedEntity
import cn.dratero.forum.data.entity.FollowPostListEntity
import cn.dratero.forum.data.entity.FollowRecommendEntity
import cn.dratero.forum.data.entity.FollowThreadListEntity
import cn.dratero.forum.data.entity.ThreadImageEntity
import cn.dratero.forum.presentation.view.FabulousView
import cn.dratero.forum.presentation.view.adapter.FollowRecommendAdapter
import cn.dratero.forum.presentation.view.adapter.FollowThreadAdapter
import cn.dratero.forum.presentation.view.community.FollowRecommendActivity
import cn.dratero.forum.presentation.view.community.OthersActivity
import cn.dratero.forum.presentation.viewmodel.community.FollowPostListViewModel
import cn.dratero.login.view.login.MobileLoginActivity
import com.gyf.immersionbar.ImmersionBar
import cn.dratero.android.R
import cn.dratero.basekt.ui.BaseFragment
import app.image.ImageSaver
import app.databinding.FollowPostListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import app.event.FollowExpandEvent
import app.event.FollowStateEvent
import app.event.ScrollTopEvent
import follow.FollowHelper
import io.reactivex.Observable
import listener.OnFollowTypeListener
import app.model.LogoutEvent
import org.greenrobot.eventbus.ThreadMode
import app.community.view.PlaceholderViews
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import session.UserSessionManager

/**
 * 关注帖子列表Fragment
 */
class FollowPostListFragment : BaseFragment<FollowPostListBinding, FollowPostListViewModel>() {

    /**
     * Factory with no arguments bundle; the fragment keeps all paging and filter state in its view
     * model.
     */
    companion object {
        fun create(): FollowPostListFragment {
            return FollowPostListFragment()
        }
    }

    /**
     * 是否已滑动超过一屏
     */
    var isRefresh2 = false

    /**
     * 是否显示导航栏
     */
    private var isTopBarShown2 = false
    /**
     * Vertical scroll offset in pixels, summed from onScrolled deltas and clamped at zero. It is
     * compared with the screen height to set isRefresh2, reset to zero by scrollTop, and exposed
     * through getScrollDistance and setScrollDistance.
     */
    private var mScrollDistance = 0

    /**
     * Sticky posting keeps the last state in EventBus, so a subscriber that registers later still
     * gets the current top-bar flag. The 2 is the same value scrollTop matches against
     * ScrollTopEvent.position.
     */
    private fun postTopBarEvent(isRefresh0: Boolean) {
        EventBus.getDefault().postSticky(FollowStateEvent(2, isRefresh0))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun scrollTop(scrollTopEvent: ScrollTopEvent) {
        // Scroll-to-top requests carrying any other position are ignored.
        if (scrollTopEvent.position != 2) {
            return
        }
        binding.replyList.scrollToPosition(0)
        // The distance and flag are reset here because scrollToPosition does not replay the
        // offset, so the next onScrolled delta starts from zero.
        mScrollDistance = 0
        isRefresh2 = false
        postTopBarEvent(false)
    }

    /**
     * A null or failed response marks load-more as failed on the thread adapter. A response with
     * null data ends loading. A non-empty follow_list takes priority and goes to the interested
     * adapter. Otherwise thread_list goes to the thread adapter; viewModel.isRefresh decides
     * between replacing and appending in both cases.
     */
    private fun handleFollowPostList(result: BaseResponse<*>?) {
        if (result == null || !result.isBusinessSuccess()) {
            viewModel.followThreadAdapter.loadMoreFail()
            return
        }
        // The data must be a FollowPostListEntity or null; a cast to any other type throws.
        val entity = result.data as FollowPostListEntity?
        if (entity == null) {
            viewModel.followThreadAdapter.loadMoreEnd()
            return
        }
        if (!entity.follow_list.isNullOrEmpty()) {
            // isThreadList records which adapter the latest response filled, and onResume reads it
            // to decide whether to fetch again.
            viewModel.isThreadList.postValue(false)
            if (viewModel.isRefresh) {
                viewModel.followInterestedAdapter.setNewData(entity.follow_list)
            } else {
                viewModel.followInterestedAdapter.addData(entity.follow_list!!)
            }
        } else {
            viewModel.isThreadList.postValue(true)
            if (!entity.thread_list.isNullOrEmpty()) {
                if (viewModel.isRefresh) {
                    viewModel.followThreadAdapter.setNewData(entity.thread_list)
                } else {
                    viewModel.followThreadAdapter.addData(entity.thread_list!!)
                }
                viewModel.followThreadAdapter.loadMoreComplete()
            } else {
                // On the first page an empty thread list clears old rows so the adapter falls back
                // to its empty view. On a later page, such as page 3, the loaded rows stay and
                // only load-more ends.
                if (viewModel.page == 1) {
                    viewModel.followThreadAdapter.setNewData(ArrayList<FollowThreadListEntity>())
                }
                viewModel.followThreadAdapter.loadMoreEnd()
            }
        }
    }

    override fun layoutId() = R.layout.fragment_follow_page

    override fun onResume() {
        super.onResume()
        // Re-applies the white status bar with dark icons on every resume.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).fitsSystemWindows(true).init()
        // The list is fetched again only when the last response filled the interested-user list. A
        // false value triggers the fetch, while true or no response yet (null) does not.
        if (viewModel.isThreadList.value == false) {
            viewModel.getFollowPostList()
        }
        // Re-posts the current over-one-screen flag so the top bar matches this list after
        // returning to it.
        postTopBarEvent(isRefresh2)
        StatisticsUtils.buryPoint("click_app_colg_Communt_FollowBtn")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and empty views are set up before data is requested, so the first response
        // already finds configured adapters.
        setupListeners()
        viewModel.result.observe(viewLifecycleOwner, { result: BaseResponse<*>? ->
            handleFollowPostList(result)
        })
        // The first fetch uses whatever type, page and isRefresh the view model currently holds.
        viewModel.getFollowPostList()
    }

    /**
     * Applies follow changes, keyed by user id, to the nested recommendation lists inside thread
     * rows of item type 4. For example, an entry "12" to "1" sets follow_status "1" on every
     * recommendation whose uid is "12". Each such row's nested adapter is then found in
     * recommendAdapterMap by its numeric itemId and redrawn, and viewModel.followStatusMap is
     * cleared afterwards.
     */
    private fun onFollowStatusChanged(map: HashMap<String, String>) {
        viewModel.followThreadAdapter.data.forEach {
            if (it.itemType == 4) {
                it.recommend_list?.let { recommendList ->
                    recommendList.forEach { recommend ->
                        if (map.containsKey(recommend.uid)) {
                            recommend.follow_status = map[recommend.uid]
                        }
                    }
                    it.itemId?.let { itemId ->
                        viewModel.followThreadAdapter.recommendAdapterMap[itemId.toInt()]?.notifyDataSetChanged()
                    }
                }
            }
        }
        viewModel.followStatusMap.clear()
    }

    private fun setupListeners() {
        binding.followBar.setOnFollowTypeListener(object : OnFollowTypeListener {
            // Changing the filter restarts at page 1 with isRefresh set, so the response replaces
            // the rows instead of appending. It then posts FollowExpandEvent(false), the event
            // type that followExpand handles by hiding the bar.
            override fun onTypeChanged(type: String) {
                viewModel.type = type
                viewModel.page = 1
                viewModel.isRefresh = true
                viewModel.getFollowPostList()
                EventBus.getDefault().post(FollowExpandEvent(false))
            }
        })

        // The loading view stays visible as the empty view until the first rows arrive.
        viewModel.followThreadAdapter.emptyView = PlaceholderViews.createLoadingView(requireContext())
        viewModel.followThreadAdapter.setOnItemClickListener { adapter, view, position ->
            onThreadItemClick(adapter, view, position)
        }
        // Text taps open the thread by its message_url together with the tid.
        viewModel.followThreadAdapter.onTextListener = object : FollowThreadAdapter.OnTextListener {
            override fun onText(item: FollowThreadListEntity) {
                val clickIntent = Intent(activity, ViewThreadActivity::class.java)
                clickIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                clickIntent.putExtra(ThreadInfo::class.java.simpleName,
                    NewThreadInfo(item.message_url, item.tid))
                startActivity(clickIntent)
            }
        }
        viewModel.followThreadAdapter.setOnItemChildClickListener { adapter, view, position ->
            onThreadChildClick(adapter, view, position)
        }
        viewModel.followThreadAdapter.onThreadImagesListener = object : FollowThreadAdapter.OnThreadImagesItemClickListener {
            @SuppressLint("CheckResult")
            override fun onItemClick(position: Int, data: List<ThreadImageEntity>) {
                // Builds the image URL list in the thread's image order, so the tapped position
                // opens the same image in the preview.
                Observable.fromIterable(data)
                    .map { e: ThreadImageEntity -> e.image_url }
                    .collectInto(ArrayList<String>()) { t: ArrayList<String>, u: String? -> t.add(u ?: "") }
                    .subscribe { list: ArrayList<String>?, _: Throwable? ->
                        ImageSaver.previewImage(activity, list, position, "")
                    }
            }
        }
        // Handles taps inside a nested recommendation list. The follow button logs a follow event
        // when follow_status is "0" and an unfollow event otherwise, then sends the request and
        // copies the returned follow_status into the item before redrawing that nested row. An
        // avatar tap opens the user's page.
        viewModel.followThreadAdapter.onThreadRecommendListener = object : FollowThreadAdapter.OnThreadRecommendItemClickListener {
            override fun onItemClick(adapter: FollowRecommendAdapter, view: View, position: Int, item: FollowRecommendEntity) {
                when (view.id) {
                    R.id.follow_button -> {
                        if ("0" == item.follow_status) {
                            StatisticsUtils.buryPoint("click_app_colg_FollowBtn", mapOf(MtaConstant.EventKey.SOURCE to "3"))
                        } else {
                            StatisticsUtils.buryPoint("click_app_colg_UnfollowBtn", mapOf(MtaConstant.EventKey.SOURCE to "3"))
                        }
                        FollowHelper().follow(item.uid, item.follow_status).observe(viewLifecycleOwner, { result: BaseResponse<*>? ->
                            result?.let {
                                val data = it.data as FollowEntity?
                                data?.follow_status?.let { item.follow_status = it.toString() }
                                adapter.notifyItemChanged(position)
                            }
                        })
                    }
                    R.id.community_tv_avatar -> {
                        val bean = UserBean()
                        bean.uid = item.uid
                        bean.username = item.username
                        val userIntent = Intent(activity, OthersActivity::class.java)
                        userIntent.putExtra(UserBean::class.java.simpleName, bean)
                        startActivity(userIntent)
                    }
                }
            }
        }

        // The header shifts adapter positions by one layout slot, which updateFollowStatus adds
        // back when it notifies a row.
        viewModel.followInterestedAdapter.addHeaderView(LayoutInflater.from(requireContext()).inflate(R.layout.view_follow_header, null))
        viewModel.followInterestedAdapter.emptyView = PlaceholderViews.createLoadingView(requireContext())
        viewModel.followInterestedAdapter.setOnItemClickListener { adapter, view, position ->
            onInterestedItemClick(adapter, view, position)
        }
        viewModel.followInterestedAdapter.setOnItemChildClickListener { adapter, view, position ->
            onInterestedChildClick(adapter, view, position)
        }
        val itemAnimator = (binding.replyList.itemAnimator as androidx.recyclerview.widget.DefaultItemAnimator)
        // Without change animations, notifyItemChanged after a like or follow redraws the row in
        // place instead of cross-fading it.
        itemAnimator.supportsChangeAnimations = false
        binding.replyList.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            val screenHeight = ScreenUtils.getScreenHeight()
            // Events are posted only when the flag changes. For example, with a screen height of
            // 1920, reaching 2000 posts true once and sets isTopBarShown2; scrolling back to 1900
            // posts false once; small moves on either side post nothing.
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                mScrollDistance += dy
                if (mScrollDistance <= 0) {
                    mScrollDistance = 0;
                }
                isRefresh2 = mScrollDistance > screenHeight
                if (isRefresh2) {
                    if (!isTopBarShown2) {
                        postTopBarEvent(isRefresh2)
                        isTopBarShown2 = true
                    }
                } else {
                    if (isTopBarShown2) {
                        postTopBarEvent(isRefresh2)
                        isTopBarShown2 = false
                    }
                }
            }
        })
        // Follow changes published by the view model are pushed into the nested recommendation
        // rows while the view exists.
        viewModel.followEvent.observe(viewLifecycleOwner, { map: HashMap<String, String> ->
            onFollowStatusChanged(map)
        })
    }

    /**
     * The click position is a data index that excludes the header. If no item is found, the user
     * page still opens with an empty uid and username.
     */
    private fun onInterestedItemClick(adapter: BaseQuickAdapter<*, *>,
                                      view: View,
                                      position: Int) {
        val entity: FollowInterestedEntity? = viewModel.followInterestedAdapter.getItem(position)
        val userIntent: Intent = Intent(activity, OthersActivity::class.java)
        val bean: UserBean = UserBean()
        bean.uid = entity?.uid ?: ""
        bean.username = entity?.username ?: ""
        userIntent.putExtra(UserBean::class.java.simpleName, bean)
        activity?.startActivity(userIntent)
    }

    private fun onInterestedChildClick(adapter: BaseQuickAdapter<*, *>,
                                       view: View,
                                       position: Int) {
        // Taps on positions without an item are dropped.
        val entity: FollowInterestedEntity = viewModel.followInterestedAdapter.getItem(position) ?: return
        when (view.id) {
            R.id.follow_button -> {
                // A detached fragment has no lifecycle owner fit to observe the follow request, so
                // the tap is dropped.
                if (activity == null) {
                    return
                }
                if ("0" == entity.follow_status) {
                    StatisticsUtils.buryPoint("click_app_colg_FollowBtn", mapOf(MtaConstant.EventKey.SOURCE to "3"))
                } else {
                    StatisticsUtils.buryPoint("click_app_colg_UnfollowBtn", mapOf(MtaConstant.EventKey.SOURCE to "3"))
                }
                FollowHelper().follow(entity.uid, entity.follow_status).observe(viewLifecycleOwner, { result: BaseResponse<*>? ->
                    updateFollowStatus(entity, adapter, position, result)
                })
            }
        }
    }

    /**
     * A null result changes nothing, and the status changes only when the response carries
     * follow_status. The data position is shifted by the header count; for example, data position
     * 0 with one header redraws adapter row 1.
     */
    private fun updateFollowStatus(entity: FollowInterestedEntity,
                                   adapter: BaseQuickAdapter<*, *>,
                                   position: Int,
                                   result: BaseResponse<*>?) {
        if (result == null) {
            return
        }
        val data: FollowEntity? = result.data as FollowEntity?
        data?.follow_status?.let { entity.follow_status = it.toString() }
        adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount())
    }

    /**
     * Dispatches taps on thread row children by view id. The message, comment and content views
     * open the thread through message_url, comment_url and post_url respectively. The image grid
     * previews from the first image, and the recommend label opens the recommendation screen.
     */
    private fun onThreadChildClick(adapter: BaseQuickAdapter<*, *>,
                                   view: View,
                                   position: Int) {
        val entity: FollowThreadListEntity = adapter.getItem(position) as FollowThreadListEntity
        when (view.id) {
            R.id.tv_message -> {
                val messageIntent: Intent = Intent(activity, ViewThreadActivity::class.java)
                messageIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                messageIntent.putExtra(ThreadInfo::class.java.simpleName,
                    NewThreadInfo(entity.message_url))
                startActivity(messageIntent)
            }
            R.id.community_iv_comment -> {
                val commentIntent: Intent = Intent(activity, ViewThreadActivity::class.java)
                commentIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                commentIntent.putExtra(ThreadInfo::class.java.simpleName,
                    NewThreadInfo(entity.comment_url))
                startActivity(commentIntent)
            }
            R.id.community_tv_avatar -> {
                val bean: UserBean = UserBean()
                bean.uid = entity.authorid
                bean.username = entity.author
                val userIntent: Intent = Intent(activity, OthersActivity::class.java)
                userIntent.putExtra(UserBean::class.java.simpleName, bean)
                startActivity(userIntent)
            }
            R.id.rvImages -> {
                Observable.fromIterable(entity.thread_images ?: ArrayList<ThreadImageEntity>())
                    .map { it.image_url ?: "" }
                    .collectInto(ArrayList<String>()) { t: ArrayList<String>, u: String? -> t.add(u ?: "") }
                    .subscribe({ list: ArrayList<String>?, throwable: Throwable? ->
                        ImageSaver.previewImage(activity, list, 0, "")
                    })
            }
            R.id.tv_content -> {
                val originIntent: Intent = Intent(activity, ViewThreadActivity::class.java)
                originIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                originIntent.putExtra(ThreadInfo::class.java.simpleName,
                    NewThreadInfo(entity.post_url))
                startActivity(originIntent)
            }
            R.id.tv_recommend -> startActivity(Intent(activity, FollowRecommendActivity::class.java))
            R.id.like -> {
                // The like event source is "2" when the thread is already liked ("1") and "1"
                // otherwise.
                StatisticsUtils.buryPoint("click_app_colg_Common_Like", mapOf(MtaConstant.EventKey.SOURCE to
                            if ("1" == entity.is_likes) "2" else "1"))
                // A like needs a signed-in user. Loading the user runs likeThread on success; a
                // null user or an error reports login source "6" and opens mobile login.
                UserSessionManager.getInstance().loadCurrentUser()
                    .subscribe(object : SimpleSingleObserver<UserBean>() {
                        override fun onSuccess(t: UserBean) {
                            super.onSuccess(t)
                            if (t != null) {
                                likeThread(view, entity, position)
                            } else {
                                MtaUtils.reportLogin("6")
                                if (activity != null) {
                                    activity!!.startActivity(Intent(activity, MobileLoginActivity::class.java))
                                }
                            }
                        }

                        override fun onError(e: Throwable) {
                           super.onError(e)
                            MtaUtils.reportLogin("6")
                            if (activity != null) {
                                activity!!.startActivity(Intent(activity, MobileLoginActivity::class.java))
                            }
                        }
                    })
            }
        }
    }

    private fun onThreadItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        // Rows of view type 4 hold recommendation lists and handle their own taps, so the row
        // itself opens nothing.
        if (activity == null || adapter?.getItemViewType(position) == 4) {
            return
        }
        val entity = adapter?.getItem(position) as FollowThreadListEntity
        val intent = Intent(activity, ViewThreadActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra(ThreadInfo::class.java.simpleName, NewThreadInfo(entity.url, entity.tid))
        startActivity(intent)
    }

    private fun likeThread(view: View, entity: FollowThreadListEntity, position: Int) {
        // "1" means already liked, "2" means cancel the like
        val willLike = if ("1" == entity.is_likes) {
            "2"
        } else {
            "1"
        }
        // The row view is passed along so the observer can update the like icon and count in place
        // once the request succeeds.
        viewModel.like(entity.pid, willLike).observe(viewLifecycleOwner, LikeResultObserver(view, entity, willLike))
    }

    /**
     * Runs only on success. It stores the requested state in the entity and adjusts the count:
     * likes "5" becomes "4" on an unlike, and a null or non-numeric count counts as 1 on an unlike
     * (giving "0") or 0 on a like (giving "1"). Views missing from the row are skipped.
     */
    private class LikeResultObserver(private val view: View,
                                     private val entity: FollowThreadListEntity,
                                     private val likeChildView: String) : SimpleObserver<Any>() {
        override fun onSuccess(generalDataBaseResponse: BaseResponse<Any>) {
            val likeIcon = view.findViewById<FabulousView>(R.id.iv_likes)
            val likeCount = view.findViewById<TextView>(R.id.tv_show)
            entity.is_likes = likeChildView
            if ("2" == likeChildView) {
                entity.likes = "${(entity.likes?.toIntOrNull() ?: 1) - 1}"
                likeIcon?.updateFabulous("0")?.updateBackground()
            } else {
                entity.likes = "${(entity.likes?.toIntOrNull() ?: 0) + 1}"
                likeIcon?.updateFabulous("1")?.updateBackground()
            }
            likeCount?.text = entity.likes
        }
    }

    /**
     * A logout reloads the list with the current type, page and refresh flag.
     */
    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun followListRefresh(event: LogoutEvent) {
        viewModel.getFollowPostList()
    }

    /**
     * Lets other code read and restore the top-bar and scroll state. The setters only store values
     * and post no event.
     */
    fun isTopBarShown(): Boolean {
        return isTopBarShown2
    }

    fun setTopBarShown(shown: Boolean) {
        isTopBarShown2 = shown
    }

    fun getScrollDistance(): Int {
        return mScrollDistance
    }

    fun setScrollDistance(scrollDistance: Int) {
        mScrollDistance = scrollDistance
    }

    /**
     * When expanded, the current filter type is selected before the bar is shown, so the bar
     * reflects the active filter; otherwise the bar is hidden.
     */
    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun followExpand(event: FollowExpandEvent) {
        if (event.checked) {
            binding.followBar.selectType(viewModel.type)
            binding.followBar.show()
        } else {
            binding.followBar.hide()
        }
    }
}
