/*
 * Shows the threads of one encyclopedia classification in a refreshable list. newInstance puts the
 * classification in the fragment arguments, and onListReady copies it into the view model together
 * with the host EncyclopediaActivity's current order. The fragment also takes ThreadOrderEvent.
 * When the host's order differs from the view model's sort_type, it stores the new order, scrolls
 * to the top and calls load.
 */
package app.discovery

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RefreshListBinding4
import app.image.BaseRefreshListFragment
import app.image.ThreadItemClickListener
import cn.dratero.basekt.ui.MVVMQuickAdapter
import cn.dratero.forum.data.entity.EncyclopediaClassificationEntity
import cn.dratero.forum.data.entity.ThreadMessageEntity
import cn.dratero.forum.presentation.view.discovery.EncyclopediaActivity
import cn.dratero.forum.presentation.viewmodel.discovery.EncyclopediaListViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout
import forum.ui.ThreadOrderEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 百科：一个分类的帖子列表，按 EncyclopediaActivity 的排序方式。
 */
class EncyclopediaFragmentFactory :
    BaseRefreshListFragment<RefreshListBinding4, EncyclopediaListViewModel, ThreadMessageEntity>() {

    override fun layoutId(): Int = R.layout.fragment_common_list

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun getRefreshLayout(): RefreshLayout? = binding.refreshLayout

    override fun createAdapter(): BaseQuickAdapter<ThreadMessageEntity, BaseViewHolder> {
        val adapter = MVVMQuickAdapter<ThreadMessageEntity, BaseViewHolder>(R.layout.item_discovery_encyclopedia, 10)
        adapter.setOnItemClickListener(ThreadItemClickListener(activity))
        return adapter
    }

    override fun onListReady() {
        // A missing argument or classification leaves the view model's classificationEntity null.
        viewModel.classificationEntity = arguments?.getParcelable(ARGUMENT_CLASSIFICATION)
        // If the host is not an EncyclopediaActivity or has no order yet, sort_type keeps its
        // current value.
        activityOrder()?.let { viewModel.sort_type = it }
    }

    /**
     * Yields null when the host is another activity, its view model is null or orderType holds no
     * value.
     */
    private fun activityOrder(): Int? = (activity as? EncyclopediaActivity)?.viewModel?.orderType?.value

    /**
     * The event stays sticky, so each page gets it when it is next shown; a page already in that
     * order doesn't reload.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onThreadOrder(event: ThreadOrderEvent) {
        // The order is read back from the host activity, not from the event; without a host order,
        // nothing changes.
        val order = activityOrder() ?: return
        if (order != viewModel.sort_type) {
            viewModel.sort_type = order
            // Scrolling to 0 before the reload puts the view at the first item of the newly
            // ordered list.
            getRecyclerView().scrollToPosition(0)
            viewModel.load()
        }
    }

    companion object {
        private const val ARGUMENT_CLASSIFICATION = "classification"

        fun newInstance(classification: EncyclopediaClassificationEntity?): EncyclopediaFragmentFactory {
            return EncyclopediaFragmentFactory().apply {
                // Bundle.putParcelable accepts null, so a null classification is stored and later
                // read back as null.
                arguments = Bundle().apply { putParcelable(ARGUMENT_CLASSIFICATION, classification) }
            }
        }
    }
}
