/*
 * Shows thread search results for the keyword typed in the hosting NewSearchActivity, in a
 * pull-to-refresh list with paging. The activity pushes text changes through a listener. The
 * listener is registered on the first resume after the view is created and removed in
 * onDestroyView. A change marks the list stale and resets the pull layout at once if the fragment
 * is resumed, or on the next resume otherwise. Pull and load-more both call the view model's
 * search with the current keyword, and its searchResult LiveData feeds onSearchResult, which
 * replaces or extends the adapter data. Taps on rows, images and child views open threads,
 * profiles or image previews, or toggle likes and follows.
 */
package app.discovery

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.PullRefreshBinding
import app.discovery2.SearchThreadAdapter
import follow.FollowHelper
import cn.dratero.basekt.ui.BaseFragment
import app.image.ImageSaver
import app.ui.adapter.BaseDataAdapter
import cn.dratero.base.constant.MtaConstant
import cn.dratero.base.entity.NewThreadInfo
import cn.dratero.base.entity.ThreadInfo
import cn.dratero.base.entity.UserBean
import cn.dratero.base.ui.wigets.PullRefreshLayout
import cn.dratero.base.util.StatisticsUtils
import cn.dratero.community.view.viewthread.ViewThreadActivity
import cn.dratero.forum.data.entity.ThreadImageEntity
import cn.dratero.forum.data.entity.ThreadMessageEntity
import cn.dratero.forum.presentation.view.FabulousView
import cn.dratero.forum.presentation.view.FollowView
import cn.dratero.forum.presentation.view.community.OthersActivity
import cn.dratero.forum.presentation.view.discovery.NewSearchActivity
import cn.dratero.forum.presentation.view.discovery.entity.NewSearchEntity
import cn.dratero.forum.presentation.view.discovery.entity.NewSearchThreadListEntity
import cn.dratero.forum.presentation.view.discovery.model.NewSearchViewModel

class SearchResultFragment : BaseFragment<PullRefreshBinding, NewSearchViewModel>() {

    /**
     * A single adapter instance outlives view recreation, and initRecyclerView reattaches it and
     * sets its listeners again each time it runs.
     */
    private val adapter = SearchThreadAdapter()
    /**
     * Holds the last text received from the activity and is sent unchanged to every search call.
     * It stays empty until the first text change.
     */
    private var keyword = ""

    /**
     * True when the keyword has changed since the last reset of the pull layout. It starts true,
     * so a reset is pending from the start.
     */
    private var needsRefresh = true
    /**
     * Limits listener registration to once per view. onDestroyView sets it back to true.
     */
    private var firstResume = true
    /**
     * Starts true, so the very first onResume skips refreshIfNeeded. Only a resume that follows
     * onPause runs it.
     */
    private var resumed = true

    private val searchTextListener = object : NewSearchActivity.SearchTextChangeListener {
        // For example, a text change while the fragment is paused leaves needsRefresh true, and
        // the next onResume sees resumed false and performs the deferred reset. While the fragment
        // is resumed, the reset happens here immediately.
        override fun onSearchTextChanged(newText: String) {
            keyword = newText
            needsRefresh = true
            if (resumed) {
                refreshIfNeeded()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is set up before the observers attach, so results delivered by the LiveData
        // find the adapter and its listeners in place.
        initRecyclerView()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they are dropped with the view and added
        // again when onViewCreated next runs.
        viewModel.followStatusEvent.observe(viewLifecycleOwner) { followStatusMap ->
            applyFollowStatus(followStatusMap)
        }

        viewModel.searchResult.observe(viewLifecycleOwner) { entity ->
            onSearchResult(entity)
        }
    }

    private fun onSearchResult(entity: NewSearchEntity) {
        // Missing or empty data turns load-more off. On the first page it also clears the list, so
        // results from an earlier keyword do not remain.
        if (entity.data == null || entity.data!!.thread_list.isNullOrEmpty()) {
            binding.refreshLayout.isLoadMore = false
            if (viewModel.page == 1) {
                initRecyclerView()
                adapter.setNewData(ArrayList())
            }
        }
        // The status line shows the server message when data is missing and the search tip
        // otherwise.
        if (entity.data == null) {
            binding.statusText.text = entity.msg
        } else {
            binding.statusText.text = getString(R.string.label_search_tip)
        }

        entity.data?.thread_list?.let {
            // A refresh replaces the whole list. Any other result is appended after
            // de-duplication, and a non-empty one re-enables load-more.
            if (viewModel.isRefresh) {
                initRecyclerView()
                adapter.setNewData(it)
            } else {
                // Drop results already shown among the last 20 items
                if (adapter.itemCount > 20) {
                    // Worked example: with 25 items, indices 5 to 24 are compared, and any
                    // incoming item with a matching tid is removed from the incoming list in
                    // place. With 20 or fewer items no check runs at all.
                    adapter.data.subList(adapter.itemCount - 20, adapter.itemCount).forEach { threadListEntity ->
                        val iterator = it.iterator()
                        while (iterator.hasNext()) {
                            val searchThreadListEntity = iterator.next()
                            if (threadListEntity.tid == searchThreadListEntity.tid) {
                                iterator.remove()
                            }
                        }
                    }
                }
                adapter.addData(it)
                if (it.isNotEmpty()) binding.refreshLayout.isLoadMore = true
            }
        }
        // Completion and the empty-state header are handled only while a pull refresh is in
        // progress. Load-more results skip this step.
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.onRefreshComplete()
            updateEmptyView(adapter.itemCount > 0)
        }
    }

    private fun initRecyclerView() {
        adapter.onThreadImagesListener = object : SearchThreadAdapter.ThreadImageClickListener {
            @SuppressLint("CheckResult")
            override fun onThreadImageClick(
                item: NewSearchThreadListEntity,
                threadImages: List<ThreadImageEntity>, pos: Int
            ) {
                // An image with neither image_url nor url opens the thread instead of a preview.
                val image = threadImages[pos]
                if (TextUtils.isEmpty(image.image_url) && TextUtils.isEmpty(image.url)) {
                    if ("3" == item.thread_tag) {
                        StatisticsUtils.buryPoint("click_app_colg_Communt_Offical")
                    }
                    // 查看帖子
                    val intent = Intent(activity, ViewThreadActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    intent.putExtra(
                        ThreadInfo::class.java.simpleName,
                        NewThreadInfo(item.url, item.tid)
                    )
                    startActivity(intent)
                } else {
                    // Builds two parallel lists: middle-size URLs and big-size URLs at the same
                    // indices. pos selects the image the preview starts on.
                    val urls = ArrayList<String>()
                    val heighUrls = ArrayList<String>()
                    item.thread_images?.forEach { threadImgEntity ->
                        urls.add(threadImgEntity.imageMiddle)
                        heighUrls.add(threadImgEntity.imageBig)
                    }
                    ImageSaver.previewImages(
                        activity,
                        urls,
                        heighUrls,
                        pos,
                        ""
                    )
                }
            }
        }
        adapter.setOnItemClickListener(object : BaseDataAdapter.OnItemClickListener {
            override fun onItemClick(holder: BaseDataAdapter.DataBindingViewHolder, position: Int) {
                val item = adapter.getItem(position) as NewSearchThreadListEntity
                // Tags "1" and "2" pick their own statistics keys. Any other value, including
                // null, falls through to the normal key.
                val tagKey = when (item.thread_tag) {
                    "1" -> {
                        "click_app_colg_Discovery_SearchResult_Top"
                    }
                    "2" -> {
                        "click_app_colg_Discovery_SearchResult_Hot"
                    }
                    else -> "click_app_colg_Discovery_SearchResult_Normal"
                }
                StatisticsUtils.buryPoint(tagKey, mapOf("tid" to item.tid))

                val intent = Intent(activity, ViewThreadActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtra(
                    ThreadInfo::class.java.simpleName,
                    NewThreadInfo(item.url, item.tid)
                )
                startActivity(intent)
            }
        })
        adapter.setOnItemChildClickListener(object : BaseDataAdapter.OnItemChildClickListener {
            override fun onItemChildClick(view: View, holder: BaseDataAdapter.DataBindingViewHolder, position: Int) {
                val item = adapter.getItem(position) as NewSearchThreadListEntity
                when (view.id) {
                    R.id.fv_status -> {
                        // A follow status of "0" is logged as a follow click and anything else as
                        // an unfollow. The current status is then passed to FollowHelper.
                        val bzlcTagKey = if ("0" == item.follow_status) {
                            "click_app_colg_FollowBtn"
                        } else "click_app_colg_UnfollowBtn"
                        StatisticsUtils.buryPoint(
                            bzlcTagKey,
                            mapOf(MtaConstant.EventKey.SOURCE to "4")
                        )
                        FollowHelper()
                            .updateFollow(item.authorid, item.follow_status)
                    }
                    R.id.ll_likes -> {
                        // Toggles the like value: a current value of "1" sends "2", and any other
                        // value sends "1".
                        val like = if ("1" == item.is_likes) "2" else "1"
                        // Each tap adds a new observer on the returned LiveData. The item's like
                        // count and the row's views change only when the result reports business
                        // success, so a failed call leaves the display as it was.
                        viewModel.setLikes(item.pid, like).observe(viewLifecycleOwner) { result ->
                            if (result.isBusinessSuccess) {
                                item.is_likes = like
                                if ("2" == like) {
                                    item.subLikes()
                                } else {
                                    item.addLikes()
                                }
                                val view = holder.getView<FabulousView>(R.id.fv_likes)
                                view?.updateFabulous(like)?.updateBackground()
                                val likesView = holder.getView<TextView>(R.id.tv_likes)
                                likesView?.text = item.likes
                            }
                        }
                    }
                    R.id.iv_avatar -> {
                        // The profile screen receives only the author id and name, packed into a
                        // UserBean.
                        val userBean = UserBean().apply {
                            uid = item.authorid
                            username = item.author
                        }
                        val intent = Intent(activity, OthersActivity::class.java)
                        intent.putExtra(UserBean::class.java.simpleName, userBean)
                        startActivity(intent)
                    }
                    R.id.ll_comment -> {
                        // The comment button opens the thread with the comment URL instead of the
                        // thread URL. The URL travels in a ThreadMessageEntity under the same
                        // ThreadInfo key used for rows.
                        val messageEntity = ThreadMessageEntity()
                        messageEntity.url = item.comment_url
                        messageEntity.tid = item.tid
                        val intent = Intent(activity, ViewThreadActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        intent.putExtra(ThreadInfo::class.java.simpleName, messageEntity)
                        startActivity(intent)
                    }
                }
            }
        })
        binding.itemList.layoutManager = LinearLayoutManager(binding.itemList.context)
        binding.itemList.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh(refreshLayout: PullRefreshLayout) {
                // Pull refresh passes true and load-more passes false as the first argument.
                // onSearchResult then reads the view model's isRefresh and page to decide whether
                // results replace or extend the list.
                viewModel.search(true, keyword, "3")
            }
        })

        binding.refreshLayout.enableLoadMore(binding.itemList, object : PullRefreshLayout.OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: PullRefreshLayout) {
                viewModel.search(false, keyword, "3")
            }
        })
    }

    private fun updateEmptyView(isVisible: Boolean) {
        // The header container is visible only while the list is empty.
        binding.headerContainer.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    private fun applyFollowStatus(followStatusMap: HashMap<String, String>) {
        // Every adapter item whose author appears in the map gets the new status in its data. Only
        // rows that currently have a bound view holder are redrawn here.
        adapter.data.forEachIndexed { position, item ->
            if (followStatusMap.containsKey(item.authorid)) {
                item.follow_status = followStatusMap[item.authorid]
                binding.itemList.findViewHolderForAdapterPosition(position)?.let { holder ->
                    if (holder is BaseDataAdapter.DataBindingViewHolder) {
                        val followView = holder.getView<FollowView>(R.id.fv_status)
                        followView?.setStatus(item.followStatus)
                    }
                }
            }
        }
        // The view model's map is cleared after it is applied, so each batch of statuses is used
        // once.
        viewModel.followStatusMap.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val activity = activity
        if (activity != null && activity is NewSearchActivity) {
            // Pairs with the registration in onResume, so text changes stop reaching this fragment
            // once its view is gone.
            activity.removeOnSearchTextChangeListener(searchTextListener)
        }
        // Resetting the flag makes the next view created for this fragment register the listener
        // again on its first resume.
        firstResume = true
    }

    override fun onPause() {
        super.onPause()
        // Clearing the flag on pause defers text-change resets and makes the next onResume run
        // refreshIfNeeded.
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        if (firstResume) {
            val activity = activity
            if (activity != null && activity is NewSearchActivity) {
                activity.addOnSearchTextChangeListener(searchTextListener)
            }
            // The listener is added to the activity only on the first resume after the view is
            // created. It is removed in onDestroyView.
            firstResume = !firstResume
        }
        if (!resumed) {
            refreshIfNeeded()
        }
        resumed = true
    }

    private fun refreshIfNeeded() {
        if (needsRefresh) {
            // needsRefresh is cleared after the reset, so repeated resumes with no new text do not
            // reset the layout again.
            binding.refreshLayout.resetPosition()
            needsRefresh = false
        }
    }

    companion object {
        /**
         * Takes no arguments, because the keyword arrives later through the activity listener.
         */
        fun newInstance(): SearchResultFragment = SearchResultFragment()
    }

    override fun layoutId(): Int = R.layout.pull_refresh
}
