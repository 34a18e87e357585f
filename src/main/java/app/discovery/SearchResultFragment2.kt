/*
 * Shows thread search results in a pull-to-refresh list backed by NewSearchViewModel. The host
 * NewSearchActivity pushes the search text through changeListener. Pull-to-refresh and load-more
 * pass that keyword to viewModel.search, and the searchResult LiveData feeds updateSearchResult,
 * which replaces or appends adapter data. Clicks open screens, record statistics events or call
 * the view model, and follow changes come back through followStatusEvent to updateStatus.
 * Lifecycle callbacks share flags that decide when the list position is reset and when the text
 * listener is attached.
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
import follow.FollowHelper

class SearchResultFragment2 : BaseFragment<PullRefreshBinding, NewSearchViewModel>() {

    companion object {
        fun create(): SearchResultFragment2 = SearchResultFragment2()
    }

    /**
     * The adapter is a field, so it outlives a destroyed view, and setListeners attaches it to
     * each new RecyclerView.
     */
    private val adapter = SearchThreadAdapter()
    /**
     * Set by every text change and cleared by resetPosition, so the refresh layout is reset at
     * most once per change.
     */
    private var needResetPosition = true
    /**
     * Stays true until the first onResume after a view is created, and onDestroyView sets it back
     * so the next view registers the listener again.
     */
    private var isFirstCreate = true
    /**
     * Empty until the first text change; both refresh and load-more search with it.
     */
    private var keyword: String = ""
    /**
     * False between onPause and the next onResume. While it is true a text change resets the
     * position at once, otherwise the reset waits for onResume.
     */
    private var isFirstVisible = true
    private val changeListener = object : NewSearchActivity.SearchTextChangeListener {
        override fun onSearchTextChanged(text: String) {
            keyword = text
            needResetPosition = true
            if (isFirstVisible) resetPosition()
        }
    }

    override fun layoutId(): Int = R.layout.pull_refresh

    /**
     * Writes new follow states, keyed by author id, into every matching item, including several
     * items by one author. Only rows that currently have a view holder are redrawn, since
     * findViewHolderForAdapterPosition returns null for rows with no laid-out view. Afterwards
     * followStatusMap is cleared.
     */
    private fun updateStatus(map: HashMap<String, String>) {
        adapter.data.forEachIndexed { index, info ->
            if (map.containsKey(info.authorid)) {
                info.follow_status = map[info.authorid]
                val itemHolder = binding.itemList.findViewHolderForAdapterPosition(index)
                if (itemHolder != null && itemHolder is BaseDataAdapter.DataBindingViewHolder) {
                    val followView = itemHolder.getView<FollowView>(R.id.fv_status)
                    followView?.setStatus(info.followStatus)
                }
            }
        }
        viewModel.followStatusMap.clear()
    }

    /**
     * A missing or empty thread list turns load-more off, and on page 1 it also empties the list.
     * The status text shows the server message when data is null, otherwise the hot-topic string.
     */
    private fun updateSearchResult(entity: NewSearchEntity) {
        if (entity.data == null || entity.data.thread_list.isNullOrEmpty()) {
            binding.refreshLayout.setLoadMore(false)
            if (viewModel.page == 1) {
                setListeners()
                adapter.setNewData(arrayListOf())
            }
        }
        if (entity.data == null) {
            binding.statusText.text = entity.msg
        } else {
            binding.statusText.text = getString(R.string.search_hot_topic)
        }
        entity.data?.thread_list?.apply {
            if (viewModel.isRefresh) {
                setListeners()
                adapter.setNewData(this)
            } else {
                // Before appending, drops incoming threads whose tid matches one of the last 20
                // loaded items. With 25 loaded, only items 5 to 24 are compared. With 20 or fewer
                // loaded, nothing is filtered.
                if (adapter.itemCount > 20) {
                    val sublist = adapter.data.subList(
                        adapter.itemCount - 20,
                        adapter.itemCount
                    )
                    for (info in sublist) {
                        // iterator() belongs to the response list (the apply receiver), so
                        // duplicates are removed from the incoming page, not from the adapter.
                        val iterator = iterator()
                        while (iterator.hasNext()) {
                            val item = iterator.next()
                            if (info.tid == item.tid) iterator.remove()
                        }
                    }
                }
                adapter.addData(this)
                // A page made only of duplicates ends up empty, which leaves load-more in its
                // previous state.
                if (isNotEmpty()) binding.refreshLayout.setLoadMore(true)
            }
        }
        // Only a response that arrives during a refresh ends the animation and updates the header,
        // so load-more responses leave both unchanged.
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.onRefreshComplete()
            setEmptyViewVisible(adapter.itemCount > 0)
        }
    }

    /**
     * Acts only when a text change is pending, then clears the flag so repeated calls do nothing
     * until the next change.
     */
    private fun resetPosition() {
        if (needResetPosition) {
            binding.refreshLayout.resetPosition()
            needResetPosition = false
        }
    }

    /**
     * Runs on each view creation and again before data is replaced, and each run installs a new
     * LinearLayoutManager and new listener objects.
     */
    private fun setListeners() {
        adapter.onThreadImagesListener = object : SearchThreadAdapter.ThreadImageClickListener {
            @SuppressLint("CheckResult")
            override fun onThreadImageClick(
                item: NewSearchThreadListEntity,
                list: List<ThreadImageEntity>,
                position: Int
            ) {
                val imageBean = list[position]
                // An image with neither image_url nor url opens the thread instead of a preview.
                // When thread_tag is "3", an extra statistics event is recorded first.
                if (TextUtils.isEmpty(imageBean.image_url) && TextUtils.isEmpty(imageBean.url)) {
                    if ("3" == item.thread_tag) {
                        StatisticsUtils.buryPoint("click_app_colg_Communt_Offical")
                    }
                    val threadIntent = Intent(activity, ViewThreadActivity::class.java)
                    // With FLAG_ACTIVITY_SINGLE_TOP, Android reuses ViewThreadActivity when it is
                    // already on top of its task.
                    threadIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    // The thread goes under ThreadInfo's simple class name, and the comment branch
                    // below puts a ThreadMessageEntity under that same key.
                    threadIntent.putExtra(ThreadInfo::class.java.simpleName, item.run {
                        NewThreadInfo(url, tid)
                    })
                    startActivity(threadIntent)
                } else {
                    // The preview receives medium and large URLs for all of the thread's images
                    // and opens at the tapped position.
                    val minImages = arrayListOf<String>()
                    val maxImages = arrayListOf<String>()
                    item.thread_images?.forEach {
                        minImages.add(it.imageMiddle)
                        maxImages.add(it.imageBig)
                    }
                    ImageSaver.previewImages(activity, minImages, maxImages, position, "")
                }
            }
        }
        adapter.setOnItemClickListener(object : BaseDataAdapter.OnItemClickListener {
            override fun onItemClick(holder: BaseDataAdapter.DataBindingViewHolder, position: Int) {
                val itemEntity = adapter.getItem(position) as NewSearchThreadListEntity
                // Tags "1" and "2" each have their own event, and any other value records the
                // normal event.
                val triggerPoint = when (itemEntity.thread_tag) {
                    "1" -> {
                        "click_app_colg_Discovery_SearchResult_Top" /*置顶帖*/
                    }
                    "2" -> {
                        "click_app_colg_Discovery_SearchResult_Hot" /*热门帖*/
                    }
                    else -> {
                        "click_app_colg_Discovery_SearchResult_Normal" /*普通帖*/
                    }
                }
                StatisticsUtils.buryPoint(triggerPoint, mapOf("tid" to itemEntity.tid))
                val threadIntent = Intent(activity, ViewThreadActivity::class.java)
                threadIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                threadIntent.putExtra(ThreadInfo::class.java.simpleName, itemEntity.run {
                    NewThreadInfo(url, tid)
                })
                startActivity(threadIntent)
            }
        })
        adapter.setOnItemChildClickListener(object : BaseDataAdapter.OnItemChildClickListener {
            override fun onItemChildClick(view: View, holder: BaseDataAdapter.DataBindingViewHolder, position: Int) {
                val item = adapter.getItem(position) as NewSearchThreadListEntity
                when (view.id) {
                    R.id.ll_comment -> {
                        val comment = ThreadMessageEntity()
                        comment.url = item.comment_url
                        comment.tid = item.tid
                        val threadIntent = Intent(activity, ViewThreadActivity::class.java)
                        threadIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        threadIntent.putExtra(ThreadInfo::class.java.simpleName, comment)
                        startActivity(threadIntent)
                    }
                    R.id.iv_avatar -> {
                        val others = UserBean().apply {
                            uid = item.authorid
                            username = item.author
                        }
                        val othersIntent = Intent(activity, OthersActivity::class.java)
                        othersIntent.putExtra(UserBean::class.java.simpleName, others)
                        startActivity(othersIntent)
                    }
                    R.id.fv_status -> {
                        // The event follows the state before the change: "0" records a follow, and
                        // any other value records an unfollow.
                        val triggerPoint = if ("0" == item.follow_status) {
                            "click_app_colg_FollowBtn"
                        } else {
                            "click_app_colg_UnfollowBtn"
                        }
                        StatisticsUtils.buryPoint(
                            triggerPoint, mapOf(
                                MtaConstant.EventKey.SOURCE to "4"
                            )
                        )
                        // The row is not redrawn here; FollowView changes only when
                        // followStatusEvent emits and updateStatus runs.
                        FollowHelper().changeFollowStatus(item.authorid, item.follow_status)
                    }
                    R.id.ll_likes -> {
                        val isLike = item.is_likes
                        // When is_likes is "1" the request sends "2", and any other value sends
                        // "1".
                        val tag = if ("1" == isLike) "2" else "1"
                        // Each click starts its own observation, tied to viewLifecycleOwner so the
                        // callback stops once the view is destroyed.
                        viewModel.setLikes(item.pid, tag).observe(viewLifecycleOwner, { response ->
                            if (response.isBusinessSuccess) {
                                item.is_likes = tag
                                if ("2" == tag) item.subLikes() else item.addLikes()
                                val fabulousView = holder.getView<FabulousView>(R.id.fv_likes)
                                val animView = fabulousView?.updateFabulous(tag)
                                animView?.updateBackground()
                                val tvLikes = holder.getView<TextView>(R.id.tv_likes)
                                tvLikes?.text = item.likes
                            }
                        })
                    }
                }
            }
        })
        binding.itemList.layoutManager = LinearLayoutManager(binding.itemList.context)
        binding.itemList.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh(refreshLayout: PullRefreshLayout) {
                // Refresh and load-more differ only in the first argument, and the keyword is
                // empty if no text has arrived yet.
                viewModel.search(true, keyword, "4")
            }
        })
        binding.refreshLayout.enableLoadMore(binding.itemList, object : PullRefreshLayout.OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: PullRefreshLayout) {
                viewModel.search(false, keyword, "4")
            }
        })
    }

    /**
     * Called once per view creation, after setListeners has attached the adapter.
     */
    private fun observer() {
        viewModel.followStatusEvent.observe(viewLifecycleOwner, { map -> updateStatus(map) })
        viewModel.searchResult.observe(viewLifecycleOwner, { entity -> updateSearchResult(entity) })
    }

    /**
     * Unregisters the text listener and sets isFirstCreate, so the next view's first onResume
     * registers it again. With a host other than NewSearchActivity, nothing is removed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? NewSearchActivity)?.removeOnSearchTextChangeListener(changeListener)
        isFirstCreate = true
    }


    override fun onPause() {
        super.onPause()
        // Text changes made while paused defer their position reset to onResume.
        isFirstVisible = false
    }

    override fun onResume() {
        super.onResume()
        // The text listener is added on the first resume after each view creation, not on each
        // resume.
        if (isFirstCreate) {
            (activity as? NewSearchActivity)?.addOnSearchTextChangeListener(changeListener)
            isFirstCreate = false
        }
        // The first resume never resets because isFirstVisible starts true, while later resumes
        // apply a reset left pending by a text change.
        if (!isFirstVisible) {
            resetPosition()
        }
        isFirstVisible = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        observer()
    }

    /**
     * Passing true hides headerContainer. updateSearchResult passes true when the list has items,
     * so the header shows only for an empty result.
     */
    private fun setEmptyViewVisible(isVisible: Boolean) {
        binding.headerContainer.visibility = if (isVisible) View.GONE else View.VISIBLE
    }
}
