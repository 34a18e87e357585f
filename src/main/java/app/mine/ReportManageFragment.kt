/*
 * Shows a pull-to-refresh list of reports for one forum and lets the user mark a report processed
 * or open its thread. onViewCreated reads the forum list from the arguments, makes its first entry
 * current, then wires the list, the forum picker and the result observer. Refresh and load-more
 * ask the view model for a page of the current forumId, and one observer of reportResult replaces
 * or appends rows and toggles the empty view. The nested listeners hold the fragment and read and
 * write its private fields, so a wheel selection changes forumId and the header title.
 */
package app.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.PullRefreshListBinding3
import app.dialog.WheelDialogFragment
import cn.dratero.basekt.ui.BaseFragment
import app.ui.adapter.BaseDataAdapter
import cn.dratero.base.entity.NewThreadInfo
import cn.dratero.base.entity.ReportForumListBean
import cn.dratero.base.entity.ThreadInfo
import cn.dratero.base.ui.wigets.PullRefreshLayout
import cn.dratero.base.util.SimpleToast
import cn.dratero.community.view.viewthread.ViewThreadActivity
import cn.dratero.forum.data.entity.ReportListEntity
import cn.dratero.forum.presentation.view.adapter.ForumWheelAdapter
import cn.dratero.forum.presentation.view.adapter.ReportManageAdapter
import cn.dratero.forum.presentation.viewmodel.mine.ReportManageViewModel

/**
 * 舉報管理頁面：按版塊篩選舉報列表，可查看帖子或標記為已處理。
 */
class ReportManageFragment : BaseFragment<PullRefreshListBinding3, ReportManageViewModel>() {
    /**
     * Filled only from the arguments; ForumSelectListener indexes it by wheel position, so it must
     * keep the same order as the list given to forumAdapter.
     */
    private var reportForumList: List<ReportForumListBean>? = null
    private var firstLoad = true
    /**
     * Overwritten by the first forum's fid when the arguments carry a list; a null fid becomes an
     * empty string.
     */
    private var forumId = "171"
    private val forumAdapter = ForumWheelAdapter()
    private val reportAdapter = ReportManageAdapter()

    override fun layoutId(): Int = R.layout.pull_refresh_list3

    private fun initRecyclerView() {
        reportAdapter.setOnItemChildClickListener(object : BaseDataAdapter.OnItemChildClickListener {
            override fun onItemChildClick(view: View, viewHolder: BaseDataAdapter.DataBindingViewHolder, position: Int) {
                val entity = reportAdapter.getItem(position) as ReportListEntity
                when (view.id) {
                    R.id.tv_processed -> {
                        viewModel.processedReport(entity.report_id.toString())
                            .observe(viewLifecycleOwner) { response ->
                                if (response.isBusinessSuccess()) {
                                    // Looks the entity up again instead of using the click
                                    // position, because rows can shift or be replaced before the
                                    // response arrives.
                                    reportAdapter.remove(reportAdapter.data.indexOf(entity))
                                }
                                SimpleToast.showShort(response.msg)
                            }
                    }
                    R.id.tv_view_post -> {
                        val intent = Intent(activity, ViewThreadActivity::class.java)
                        // With SINGLE_TOP, an existing ViewThreadActivity at the top of the task
                        // receives the intent instead of a new copy being stacked.
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        // The extra key is ThreadInfo's simple name while the value is a
                        // NewThreadInfo built from the report's url.
                        intent.putExtra(ThreadInfo::class.java.simpleName, NewThreadInfo(entity.url))
                        startActivity(intent)
                    }
                }
            }
        })
        binding.listView.layoutManager = LinearLayoutManager(binding.listView.context)
        binding.listView.adapter = reportAdapter
        binding.refreshLayout.setOnRefreshListener(object : PullRefreshLayout.OnRefreshListener {
            override fun onRefresh(refreshLayout: PullRefreshLayout) {
                // true asks for a fresh first page; load-more below passes false to request the
                // next page of the same forum.
                viewModel.getReportList(true, forumId)
            }
        })
        binding.refreshLayout.enableLoadMore(binding.listView, object : PullRefreshLayout.OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: PullRefreshLayout) {
                viewModel.getReportList(false, forumId)
            }
        })
    }

    private fun initForumSelector() {
        binding.secondText.setOnClickListener(
            ThrottledClickListener(binding.secondText, 1000, this)
        )
    }

    override fun onResume() {
        super.onResume()
        // resetPosition runs only on the first resume, not each time the fragment comes back to
        // the foreground.
        if (firstLoad) {
            binding.refreshLayout.resetPosition()
            firstLoad = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        reportForumList = arguments?.getParcelableArrayList(REPORT_FORUM)
        reportForumList?.let { forumList ->
            forumId = forumList[0].fid ?: ""
            binding.secondText.text = forumList[0].title
            forumAdapter.setNewData(forumList)
        }
        initRecyclerView()
        initForumSelector()
        observeReportResult()
    }

    private fun observeReportResult() {
        viewModel.reportResult.observe(viewLifecycleOwner) { resultBean ->
            if (resultBean.data?.list.isNullOrEmpty()) {
                // An empty or missing page turns load-more off; when it was page 1, the list is
                // also cleared so stale rows from another forum do not stay.
                binding.refreshLayout.setLoadMore(false)
                if (viewModel.page == 1) {
                    // Rerunning setup reattaches the adapter and every listener before the new
                    // data is set.
                    initRecyclerView()
                    reportAdapter.setNewData(ArrayList())
                }
            }
            resultBean.data?.list?.let { list ->
                if (viewModel.isRefresh) {
                    initRecyclerView()
                    reportAdapter.setNewData(list)
                } else {
                    reportAdapter.addData(list)
                    binding.refreshLayout.setLoadMore(true)
                }
            }
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.onRefreshComplete()
            }
            // The argument means "has rows": with 0 items it is false, so contentLayout becomes
            // VISIBLE, and with 3 items it is true, so contentLayout is GONE.
            setEmptyViewVisible(reportAdapter.itemCount > 0)
        }
    }

    private fun setEmptyViewVisible(visible: Boolean) {
        binding.contentLayout.visibility = if (visible) View.GONE else View.VISIBLE
    }

    private class ThrottledClickListener(
        private val view: View,
        private val delay: Long,
        private val fragment: ReportManageFragment
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            // Blocks repeat taps so a second dialog cannot open; clicks come back after the delay
            // (1000 ms here) whether or not the dialog is still showing.
            view.isClickable = false

            fragment.activity?.let { context ->
                WheelDialogFragment.create()
                    .setVisibleNum(2)
                    .setSelectPosition(0)
                    .setAdapter(fragment.forumAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>)
                    .setListener(ForumSelectListener(fragment))
                    .showIn(context.supportFragmentManager)
            }

            // 透過 View 的 handler 延遲恢復點擊
            view.postDelayed(EnableClickRunnable(view), delay)
        }

        private class EnableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    private class ForumSelectListener(
        private val fragment: ReportManageFragment
    ) : WheelDialogFragment.SelectionListener {

        override fun onSelected(position: Int) {
            fragment.reportForumList?.let { forumList ->
                fragment.forumId = forumList[position].fid ?: ""
                fragment.binding.secondText.text = forumList[position].title
                // Called after forumId is updated, so anything the layout reset triggers uses the
                // newly selected forum.
                fragment.binding.refreshLayout.resetPosition()
            }
        }
    }

    companion object {
        private const val REPORT_FORUM = "report_forum"

        /**
         * The forums go into the arguments under REPORT_FORUM, where onViewCreated reads them
         * back.
         */
        fun newInstance(reportForums: ArrayList<ReportForumListBean>): ReportManageFragment =
            ReportManageFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(REPORT_FORUM, reportForums)
                }
            }
    }
}
