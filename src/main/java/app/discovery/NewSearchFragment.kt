/*
 * Shows user search results in a pull-to-refresh list that follows the query typed in the host
 * search screen. The host activity reports each query change through a listener, which stores the
 * keyword and, while the fragment is resumed, resets the refresh layout. Pull-to-refresh and
 * load-more both call viewModel.search with the stored keyword. View-model observers then replace
 * or append the list data and update visible follow buttons in place. The firstResume, resumed and
 * needsRefresh flags decide when the listener is registered and when a pending query triggers a
 * refresh.
 */
package app.discovery

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.databinding.PullRefreshBinding
import app.discovery2.UserSearchAdapter
import follow.FollowHelper
import cn.dratero.basekt.ui.BaseFragment
import app.ui.adapter.BaseDataAdapter
import cn.dratero.base.constant.MtaConstant
import cn.dratero.base.entity.UserBean
import cn.dratero.base.ui.wigets.PullRefreshLayout
import cn.dratero.base.util.StatisticsUtils
import cn.dratero.forum.presentation.view.FollowView
import cn.dratero.forum.presentation.view.community.OthersActivity
import cn.dratero.forum.presentation.view.discovery.NewSearchActivity
import cn.dratero.forum.presentation.view.discovery.entity.NewSearchEntity
import cn.dratero.forum.presentation.view.discovery.entity.NewSearchUserListEntity
import cn.dratero.forum.presentation.view.discovery.model.NewSearchViewModel

class NewSearchFragment : BaseFragment<PullRefreshBinding, NewSearchViewModel>() {

    companion object {
        fun newInstance(): NewSearchFragment {
            val fragment = NewSearchFragment()
            return fragment
        }
    }

    override fun layoutId() = R.layout.pull_refresh

    private var firstResume = true // 是否第一次进入页面执行onResume
    private var needsRefresh = true //  是否需要刷新
    private var resumed = true // 是否正常的onResume
    private val adapter = UserSearchAdapter()//用户
    private var keyword = "" // 当前关键字

    /**
     * Stores the new query and marks a refresh pending; the refresh runs at once only while
     * resumed, otherwise onResume runs it when the fragment comes back from a pause.
     */
    private val searchListener: NewSearchActivity.SearchTextChangeListener =
        object : NewSearchActivity.SearchTextChangeListener {
            override fun onSearchTextChanged(text: String) {
                keyword = text
                needsRefresh = true
                if (resumed) {
                    autoRefresh()
                }
            }
        }


    // 订阅事件
    private fun onFollowStatusChanged(map: HashMap<String, String>) {
        // For each loaded row whose uid is in the map, the stored status is updated;
        // findViewHolderForAdapterPosition returns null for rows without a bound holder, so those
        // rows get only the data change.
        adapter.data.forEachIndexed { index,item ->
            if (map.containsKey(item.uid)) {
                item.follow_status = map[item.uid]
                binding.itemList.findViewHolderForAdapterPosition(index)?.let {
                    if (it is BaseDataAdapter.DataBindingViewHolder) {
                        val followView = it.getView<FollowView?>(R.id.fv_status)
                        followView?.setStatus(item.followStatus)
                    }
                }
            }
        }
        viewModel.followStatusMap.clear()
    }

    private fun onSearchResult(result: NewSearchEntity) {
        // 没有搜索到用户
        if (result.data == null || result.data.user_list.isNullOrEmpty()) {
            // An empty page turns paging off, and on page 1 the list is also emptied so earlier
            // results don't stay on screen.
            binding.refreshLayout.setLoadMore(false)
            if (viewModel.page == 1) {
                initViews()
                adapter.setNewData(ArrayList())
            }
        }
        // 找不到相关用户提示文言
        binding.statusText.text =
            if (result.data == null) result.msg else getString(R.string.can_not_find_users)

        // A refresh replaces the list, while a load-more appends and, when not empty, turns paging
        // back on.
        result.data?.user_list?.let {
            if (viewModel.isRefresh) {
                initViews()
                adapter.setNewData(it)
            } else {
                adapter.addData(it)
                if (it.isNotEmpty()) binding.refreshLayout.setLoadMore(true)
            }
        }
        // Only a pull-to-refresh that is in progress is finished here, and the header container is
        // shown only when no rows are loaded.
        if (binding.refreshLayout.isRefreshing) {
            binding.refreshLayout.onRefreshComplete()
            updateEmptyView(adapter.getItemCount() > 0)
        }
    }

    /**
     * A pending refresh is used only once, so a later resume with no new keyword does nothing.
     */
    private fun autoRefresh() {
        if (needsRefresh) {
            binding.refreshLayout.resetPosition()
            needsRefresh =false
        }
    }

    /**
     * Runs on view creation and again before list data is replaced, re-assigning the same handlers
     * and adapter each time.
     */
    private fun initViews() {
        adapter.setOnItemClickListener(object : BaseDataAdapter.OnItemClickListener {
            override fun onItemClick(holder: BaseDataAdapter.DataBindingViewHolder, position: Int) {
                // Only uid and username are copied into the UserBean, which is passed under the
                // class's simple name as the extra key.
                val item = adapter.getItem(position) as NewSearchUserListEntity
                val bean = UserBean().apply {
                    uid = item.uid
                    username = item.username
                }
                val i = Intent(activity, OthersActivity::class.java)
                i.putExtra(UserBean::class.java.getSimpleName(), bean)
                startActivity(i)
            }
        })
        adapter.setOnItemChildClickListener(object : BaseDataAdapter.OnItemChildClickListener {
            override fun onItemChildClick(view: View, holder: BaseDataAdapter.DataBindingViewHolder, position: Int) {
                val viewId = view.id
                val userBean = adapter.getItem(position) as NewSearchUserListEntity

                //取消关注和关注绑定式埋点
                if (viewId == R.id.fv_status) {
                    // The event name is chosen by comparing follow_status with "0"; the follow
                    // buttons are not updated here.
                    StatisticsUtils.buryPoint(
                        if (userBean.follow_status == "0") "click_app_colg_FollowBtn" else "click_app_colg_UnfollowBtn",
                        mapOf(
                            MtaConstant.EventKey.SOURCE to "5"
                        )
                    )
                    FollowHelper().changeFollowStatus(userBean.uid, userBean.follow_status)
                }
            }
        })
        binding.itemList.setLayoutManager(LinearLayoutManager(binding.itemList.context))
        binding.itemList.setAdapter(adapter)
        // Pull-down passes true and load-more passes false, both with the latest keyword.
        binding.refreshLayout.setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh(refreshLayout: PullRefreshLayout) {
                //下拉刷新
                viewModel.search(true, keyword, "2")
            }
        })
        binding.refreshLayout.enableLoadMore(
            binding.itemList,
            object : PullRefreshLayout.OnLoadMoreListener {
                override fun onLoadMore(refreshLayout: PullRefreshLayout) {
                    //上拉加载更多
                    viewModel.search(false, keyword, "2")
                }
            })
    }

    private fun observeViewModel() {
        // Both observers are tied to viewLifecycleOwner, so they stop with the view and are
        // attached again in each onViewCreated.
        viewModel.followStatusEvent.observe(viewLifecycleOwner) { map ->
            onFollowStatusChanged(map)
        }
        viewModel.searchResult.observe(viewLifecycleOwner) { result ->
            onSearchResult(result)
        }
    }

    /**
     * True hides the header container and false shows it.
     */
    fun updateEmptyView(value: Boolean) {
        binding.headerContainer.setVisibility(if (value) View.GONE else View.VISIBLE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (activity != null && activity is NewSearchActivity) {
            (activity as NewSearchActivity).removeOnSearchTextChangeListener(searchListener)
        }
        firstResume = true
    }

    override fun onPause() {
        super.onPause()
        // Cleared so that query changes made while paused only mark a refresh as pending.
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        // The listener is added on the first resume after each view creation, and removed in onDestroyView.
        if (firstResume) {
            if (activity != null && activity is NewSearchActivity) {
                (activity as NewSearchActivity).addOnSearchTextChangeListener(searchListener)
            }
            firstResume = false
        }
        // Only a resume after a pause runs a pending refresh; the first resume does not, because
        // resumed starts as true.
        if (!resumed) {
            autoRefresh()
        }
        resumed = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeViewModel()
    }
}
