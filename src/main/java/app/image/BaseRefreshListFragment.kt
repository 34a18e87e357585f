package app.image

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.dratero.base.entity.Pager
import cn.dratero.basekt.androidx.lifecycle.SimpleMoreListObserver
import cn.dratero.basekt.androidx.lifecycle.SimpleRefreshListObserver
import cn.dratero.basekt.ui.BaseFragment
import cn.dratero.basekt.ui.BaseListViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * A paged list screen: the subclass gives the adapter, the list and the refresh layout; this
 * loads the first page once the view exists (after onListReady), again on each pull, and the
 * next page when the list is scrolled to its end.
 */
abstract class BaseRefreshListFragment<VDB : ViewDataBinding, VM : BaseListViewModel<T>, T : Pager> :
    BaseFragment<VDB, VM>() {

    interface OnRefreshListener {
        fun onRefresh()
    }

    lateinit var adapter: BaseQuickAdapter<T, BaseViewHolder>

    private var onRefreshListener: OnRefreshListener? = null

    abstract fun createAdapter(): BaseQuickAdapter<T, BaseViewHolder>

    abstract fun getRecyclerView(): RecyclerView

    abstract fun getRefreshLayout(): RefreshLayout?

    /**
     * Shown while the first page loads and when the list is empty; null keeps the default views.
     */
    open fun getEmptyView(): View? = null

    /**
     * Called once the list is set up, before the first page is asked for.
     */
    open fun onListReady() {}

    /**
     * Told of each pull to refresh, besides the reload.
     */
    fun setOnRefreshListener(listener: OnRefreshListener?) {
        onRefreshListener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = createAdapter()
        val recyclerView = getRecyclerView()
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
        }
        adapter.bindToRecyclerView(recyclerView)
        getEmptyView()?.let { adapter.setEmptyView(it) }
        val refreshLayout = getRefreshLayout()
        viewModel.listMLD.observe(viewLifecycleOwner, SimpleRefreshListObserver(requireContext(), adapter, refreshLayout))
        refreshLayout?.setOnRefreshListener {
            onRefreshListener?.onRefresh()
            viewModel.load()
        }
        adapter.setOnLoadMoreListener({
            viewModel.loadMore().observe(viewLifecycleOwner, SimpleMoreListObserver(adapter))
        }, recyclerView)
        onListReady()
        viewModel.load()
    }
}
