/*
 * Shows blocked threads in a refreshable list fragment and lets the user unblock a thread or open
 * it. createAdapter builds the row adapter, bound through the bean variable, and sends child-view
 * clicks to onThreadChildClick. That method either asks the view model to unblock the row's tid or
 * opens ViewThreadActivity for it. A row is removed only after the unblock request reports
 * success, so a failed request leaves it in place.
 */
package app.mine

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import app.community.view.PlaceholderViews
import app.databinding.FragmentListBinding
import app.image.BaseRefreshListFragment
import cn.dratero.base.entity.ThreadInfo
import cn.dratero.base.http.BaseResponse
import cn.dratero.base.util.StatisticsUtils
import cn.dratero.basekt.androidx.lifecycle.SimpleObserver
import cn.dratero.basekt.ui.MVVMQuickAdapter
import cn.dratero.community.view.viewthread.ViewThreadActivity
import cn.dratero.forum.data.entity.ThreadBlockedEntity
import cn.dratero.forum.presentation.viewmodel.mine.BlockedThreadViewModel

class BlockedThreadFragment : BaseRefreshListFragment<FragmentListBinding, BlockedThreadViewModel, ThreadBlockedEntity>() {

    companion object {
        fun newInstance() = BlockedThreadFragment()

        private fun onThreadChildClick(
            adapter: MVVMQuickAdapter<ThreadBlockedEntity, BaseViewHolder>,
            fragment: BlockedThreadFragment,
            itemAdapter: BaseQuickAdapter<*, *>?,
            view: View,
            position: Int
        ) {
            // May be null. In that case unblock is skipped, and the thread screen opens with an
            // empty tid and an empty URL.
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.unblock_btn -> {
                    StatisticsUtils.buryPoint("click_app_colg_Setup_Thread_BlockList_UnBlockBtn")
                    item?.tid?.let {
                        fragment.viewModel.unblock(it)
                            .observe(fragment, object : SimpleObserver<Any>() {
                                override fun onSuccess(t: BaseResponse<Any>) {
                                    super.onSuccess(t)
                                    // The last data item is about to be removed, so show the empty view
                                    if (adapter.getItemCount() - adapter.headerLayoutCount - adapter.footerLayoutCount - adapter.loadMoreViewCount - 1 == 0) {
                                        // Exactly one data row remains when the total count minus
                                        // headers, footers and the load-more view is 1. For
                                        // example, 4 items with 1 header, 1 footer and 1 load-more
                                        // view gives 4 - 1 - 1 - 1 - 1 = 0, so the placeholder is
                                        // set.
                                        adapter.setEmptyView(PlaceholderViews.createLoadingView(fragment.requireContext()))
                                    }
                                    // Looks up the item's current position once the unblock
                                    // request succeeds.
                                    val index = adapter.data.indexOfFirst { entity -> entity === item }
                                    // The original click position may have shifted while the
                                    // request ran, so the row is found by reference. If the row is
                                    // gone, indexOfFirst gives -1 and nothing is removed.
                                    if (index >= 0) {
                                        adapter.remove(index)
                                    }
                                }
                            })
                    }
                }
                else -> {
                    // Any child other than unblock_btn, such as thread_tv_text, opens the thread
                    // from its tid and URL.
                    val threadInfo = ThreadInfo.BaseThreadInfo()
                        .also {
                            it.postTid = item?.tid ?: ""
                            it.postUrl = item?.url ?: ""
                        }
                    val intent = Intent(fragment.activity, ViewThreadActivity::class.java)
                    // SINGLE_TOP reuses a ViewThreadActivity already at the top of the task
                    // instead of stacking a second one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    intent.putExtra(ThreadInfo::class.java.simpleName, threadInfo)
                    fragment.startActivity(intent)
                }
            }
        }
    }

    override fun createAdapter(): BaseQuickAdapter<ThreadBlockedEntity, BaseViewHolder> {
        val adapter = MVVMQuickAdapter<ThreadBlockedEntity, BaseViewHolder>(
            R.layout.blocked_thread_item,
            BR.bean,
            arrayOf(R.id.unblock_btn, R.id.thread_tv_text)
        )
        adapter.setOnItemChildClickListener { itemAdapter, view, position ->
            onThreadChildClick(adapter, this@BlockedThreadFragment, itemAdapter, view, position)
        }
        return adapter
    }

    override fun getRecyclerView() = binding.recyclerView

    override fun getRefreshLayout() = binding.refreshLayout

    override fun layoutId() = R.layout.fragment_list
}
