/*
 * Lets the user pick one person to mention, either from their followed users or from a keyword
 * search, and hands the choice back to the caller. The screen has two parallel setups. The main
 * list uses refreshLayout and recyclerView, and the search panel uses secondRefreshLayout and
 * secondRecyclerView. In each, an outer adapter pages through list and carries a nested
 * RecyclerView header whose adapter shows recently_list. First pages arrive through the
 * ViewModel's listMLD and searchListMLD, while later pages come from fresh LiveData returned by
 * loadMore or searchMore. Tapping any row logs an analytics event with its uid and finishes with
 * RESULT_OK and the picked entity.
 */
package cn.dratero.forum.presentation.view.community

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.dratero.base.http.BaseResponse
import cn.dratero.base.util.StatisticsUtils
import cn.dratero.basekt.androidx.lifecycle.SimpleObserver
import cn.dratero.basekt.data.entity.FollowListEntity
import cn.dratero.forum.R
import cn.dratero.forum.data.entity.FollowList
import cn.dratero.forum.presentation.view.BaseVMVCActivity
import cn.dratero.forum.presentation.view.adapter.AtFollowListAdapter
import cn.dratero.forum.presentation.viewmodel.community.AtFollowListViewModel
import app.databinding.ForumListBinding3 as ForumListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.community.view.PlaceholderViews

class AtFollowListActivity: BaseVMVCActivity<ForumListBinding, AtFollowListViewModel>() {
    /**
     * Main-list pair: adapterHeader feeds a nested RecyclerView placed as the header of adapter,
     * so recently_list rows sit above the paged list rows in one scroll; both are created in
     * initListView.
     */
    lateinit var adapterHeader: AtFollowListAdapter
    lateinit var adapter: AtFollowListAdapter
    /**
     * Same pairing for the search panel, created in initSearchView; these are lateinit, so both
     * init methods must run in onCreate before any callback touches them.
     */
    lateinit var searchAdapterHeader: AtFollowListAdapter
    lateinit var searchAdapter: AtFollowListAdapter

    override fun layoutId(): Int = R.layout.follow_list

    /**
     * System back logs the same analytics event as the header back button, after super has begun
     * finishing; no result is set, so the caller gets the default canceled result.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        StatisticsUtils.buryPoint(
            "click_app_colg_Common_EditBar_AddFriend",
            mapOf("source" to "取消")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.headerBinding.backButton.setOnClickListener(this::onBackClick)
        binding.headerBinding.titleText.text = "@好友"
        binding.headerBinding.rightButton.visibility = View.VISIBLE
        binding.headerBinding.rightButton.setImageResource(R.drawable.bg_community_hint)
        binding.headerBinding.rightButton.setOnClickListener(this::showHintDialog)
        // initListView starts the first load itself; initSearchView only wires the search panel,
        // which stays idle until a search is submitted.
        initListView()
        initSearchView()
    }

    private fun onBackClick(view: View) {
        StatisticsUtils.buryPoint(
            "click_app_colg_Common_EditBar_AddFriend",
            mapOf("source" to "取消")
        )
        finish()
    }

    fun initListView() {
        binding.refreshLayout.setOnRefreshListener(this::onRefreshList)
        adapter = AtFollowListAdapter(R.layout.community_item_recommend_follow_2)
        adapterHeader = AtFollowListAdapter(R.layout.community_item_recommend_follow)

        // The header is a whole RecyclerView with its own vertical layout, so setNewData on
        // adapterHeader refreshes only the recent rows while adapter pages beneath it.
        val headerView = RecyclerView(this)
        headerView.layoutManager = LinearLayoutManager(this)
        headerView.adapter = adapterHeader
        adapter.addHeaderView(headerView)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        viewModel.listMLD.observe(this, object : SimpleObserver<FollowList<FollowListEntity>>() {
            override fun onSuccess(response: BaseResponse<FollowList<FollowListEntity>>) {
                super.onSuccess(response)

                // When both lists are empty or missing, a placeholder goes into the empty view;
                // any list that is present still replaces its adapter's data, so an empty list
                // clears old rows while a null one leaves them.
                if (response.data?.recently_list.isNullOrEmpty() && response.data?.list.isNullOrEmpty()) {
                    adapter.setEmptyView(PlaceholderViews.createLoadingView(this@AtFollowListActivity))
                }
                response.data?.recently_list?.let {
                    adapterHeader.setNewData(it)
                }
                response.data?.list?.let {
                    adapter.setNewData(it)
                }
            }

            override fun onError(response: BaseResponse<FollowList<FollowListEntity>>?) {
                super.onError(response)
                adapter.setEmptyView(PlaceholderViews.createEmptyView(this@AtFollowListActivity))
            }

            // onChanged runs for every emission, success or error, so the pull-to-refresh spinner
            // stops before the value is handed to the base observer.
            override fun onChanged(response: BaseResponse<FollowList<FollowListEntity>>?) {
                binding.refreshLayout.finishRefresh()
                super.onChanged(response)
            }
        })
        adapterHeader.setOnItemClickListener(this::onHeaderItemClick)
        adapter.setOnItemClickListener(this::onItemClick)
        // Paging is bound to the main RecyclerView, so the adapter calls onLoadMore as the user
        // nears the end; the empty view shows a placeholder until the first response arrives.
        adapter.setOnLoadMoreListener(this::onLoadMore, binding.recyclerView)
        adapter.emptyView = PlaceholderViews.createFrescoPlaceholder(this)
        viewModel.load()
    }

    /**
     * Logs the picked uid, then returns the row to the caller; this.adapter is written out because
     * the parameter of the same name shadows the field.
     */
    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = this.adapter.getItem(position)
        StatisticsUtils.buryPoint(
            "click_app_colg_Common_EditBar_AddFriend",
            mapOf("source" to item?.uid)
        )
        val intent = Intent()
        // The extra key is the entity class's simple name, so the caller must read the result with
        // that same key.
        intent.putExtra(FollowListEntity::class.java.simpleName, item)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun onHeaderItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = adapterHeader.getItem(position)
        StatisticsUtils.buryPoint(
            "click_app_colg_Common_EditBar_AddFriend",
            mapOf("source" to item?.uid)
        )
        val intent = Intent()
        intent.putExtra(FollowListEntity::class.java.simpleName, item)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Pull-to-refresh swaps in the loading placeholder and reloads through listMLD, whose observer
     * replaces both adapters' data.
     */
    private fun onRefreshList(refreshLayout: RefreshLayout) {
        adapter.setEmptyView(PlaceholderViews.createFrescoPlaceholder(this))
        viewModel.load()
    }

    /**
     * Each load-more gets a fresh LiveData from the ViewModel and observes it with this activity
     * as owner, so the page is delivered only while the activity is active.
     */
    private fun onLoadMore() {
        viewModel.loadMore().observe(this, object : SimpleObserver<FollowList<FollowListEntity>>() {
            override fun onSuccess(response: BaseResponse<FollowList<FollowListEntity>>) {
                super.onSuccess(response)
                // An empty or null next page calls loadMoreEnd to stop paging; otherwise the rows
                // are appended and loadMoreComplete re-arms the trigger, while an error shows the
                // load-more failure state.
                if (response.data?.list.isNullOrEmpty()) {
                    adapter.loadMoreEnd()
                } else {
                    response.data?.list?.let {
                        adapter.addData(it)
                    }
                    adapter.loadMoreComplete()
                }
            }

            override fun onError(response: BaseResponse<FollowList<FollowListEntity>>?) {
                super.onError(response)
                adapter.loadMoreFail()
            }
        })
    }

    /**
     * Shows the dialog_correction layout in an AlertDialog; its i_know view only dismisses it, and
     * nothing from the dialog feeds back into the screen.
     */
    private fun showHintDialog(view: View) {
        val dialogBuilder = AlertDialog.Builder(this)
        val dialogView =
            LayoutInflater.from(this).inflate(R.layout.dialog_correction, null)
        // 关闭按钮
        val copyButton = dialogView.findViewById<View>(R.id.i_know)

        // 为弹出层设置布局UI
        dialogBuilder.setView(dialogView)

        // 创建dialog
        val dialog = dialogBuilder.create()

        // 设置按钮点击事件
        copyButton.setOnClickListener { dismissDialog(dialog, it) }
        dialog.show()
    }

    private fun dismissDialog(dialog: AlertDialog?, view: View?) {
        dialog?.dismiss()
    }

    /**
     * Wires the search panel the same way initListView wires the main list, but sends no request;
     * data flows only after onSearchEditorAction stores a keyword and calls search.
     */
    fun initSearchView() {
        binding.secondRefreshLayout.setOnRefreshListener(this::onSearchRefresh)
        searchAdapter = AtFollowListAdapter(R.layout.community_item_recommend_follow_2)
        searchAdapterHeader = AtFollowListAdapter(R.layout.community_item_recommend_follow)

        val headerView = RecyclerView(this)
        headerView.layoutManager = LinearLayoutManager(this)
        headerView.adapter = searchAdapterHeader
        searchAdapter.addHeaderView(headerView)

        binding.secondRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.secondRecyclerView.adapter = searchAdapter

        viewModel.searchListMLD.observe(
            this,
            object : SimpleObserver<FollowList<FollowListEntity>>() {
                override fun onSuccess(response: BaseResponse<FollowList<FollowListEntity>>) {
                    super.onSuccess(response)

                    if (response.data?.recently_list.isNullOrEmpty() && response.data?.list.isNullOrEmpty()) {
                        searchAdapter.setEmptyView(
                            PlaceholderViews.createLoadingView(this@AtFollowListActivity)
                        )
                    }
                    response.data?.recently_list?.let {
                        searchAdapterHeader.setNewData(it)
                    }
                    response.data?.list?.let {
                        searchAdapter.setNewData(it)
                    }
                }

                override fun onError(response: BaseResponse<FollowList<FollowListEntity>>?) {
                    super.onError(response)
                    searchAdapter.setEmptyView(PlaceholderViews.createEmptyView(this@AtFollowListActivity))
                }

                override fun onChanged(response: BaseResponse<FollowList<FollowListEntity>>?) {
                    super.onChanged(response)
                    binding.secondRefreshLayout.finishRefresh()
                }
            }
        )
        searchAdapter.setOnLoadMoreListener(this::onSearchLoadMore, binding.secondRecyclerView)
        searchAdapterHeader.setOnItemClickListener(this::onSearchHeaderItemClick)
        searchAdapter.setOnItemClickListener(this::onSearchItemClick)
        binding.searchInput.setOnEditorActionListener(this::onSearchEditorAction)
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            // Clearing the input hides the search panel and brings back the main list; non-empty
            // text changes nothing until the search action is pressed.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.isEmpty()) {
                        binding.refreshLayout.visibility = View.VISIBLE
                        binding.secondRefreshLayout.visibility = View.GONE
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
    }

    private fun onSearchEditorAction(
        view: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        // The search key is consumed even when the box is empty, so it gets no further handling;
        // other actions return false and fall through to the default.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!TextUtils.isEmpty(binding.searchInput.text)) {
                binding.secondRefreshLayout.visibility = View.VISIBLE
                binding.refreshLayout.visibility = View.GONE
                // The trimmed text is stored on the ViewModel before search is called, e.g. "  bob
                // " becomes "bob".
                viewModel.username = binding.searchInput.text.toString().trim()
                searchAdapter.setEmptyView(PlaceholderViews.createFrescoPlaceholder(this))
                // Clearing the rows first keeps an earlier query's results from showing while the
                // new one loads.
                searchAdapter.setNewData(null)
                viewModel.search()
            }
            return true
        }
        return false
    }

    private fun onSearchItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = searchAdapter.getItem(position)
        StatisticsUtils.buryPoint(
            "click_app_colg_Common_EditBar_AddFriend",
            mapOf("source" to item?.uid)
        )
        val intent = Intent()
        intent.putExtra(FollowListEntity::class.java.simpleName, item)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun onSearchHeaderItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = searchAdapterHeader.getItem(position)
        StatisticsUtils.buryPoint(
            "click_app_colg_Common_EditBar_AddFriend",
            mapOf("source" to item?.uid)
        )
        val intent = Intent()
        intent.putExtra(FollowListEntity::class.java.simpleName, item)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Applies the same paging rules as onLoadMore to searchAdapter, fed by searchMore.
     */
    private fun onSearchLoadMore() {
        viewModel.searchMore().observe(this, object :
            SimpleObserver<FollowList<FollowListEntity>>() {
            override fun onSuccess(response: BaseResponse<FollowList<FollowListEntity>>) {
                super.onSuccess(response)
                if (response.data?.list.isNullOrEmpty()) {
                    searchAdapter.loadMoreEnd()
                } else {
                    response.data?.list?.let {
                        searchAdapter.addData(it)
                    }
                    searchAdapter.loadMoreComplete()
                }
            }

            override fun onError(response: BaseResponse<FollowList<FollowListEntity>>?) {
                super.onError(response)
                searchAdapter.loadMoreFail()
            }
        })
    }

    /**
     * Refreshing the search panel repeats search with the username already stored on the
     * ViewModel.
     */
    private fun onSearchRefresh(refreshLayout: RefreshLayout) {
        searchAdapter.setEmptyView(PlaceholderViews.createFrescoPlaceholder(this))
        viewModel.search()
    }
}
