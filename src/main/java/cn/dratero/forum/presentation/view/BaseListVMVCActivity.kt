/*
 * Drives a paged list screen from a BaseListViewModel. The adapter is created in beforeCreate, and
 * onCreate then runs setupList, which starts the first load, observes listMLD with a refresh
 * observer, and wires load-more and pull-to-refresh. The first page and refreshes arrive through
 * listMLD, while each load-more observes its own LiveData from loadMore(). Subclasses supply the
 * adapter and the RecyclerView, and may override the placeholder views and prepareList.
 */
package cn.dratero.forum.presentation.view

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import cn.dratero.base.entity.Pager
import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.androidx.lifecycle.SimpleMoreListObserver
import cn.dratero.basekt.androidx.lifecycle.SimpleRefreshListObserver
import cn.dratero.basekt.net.BaseList
import cn.dratero.basekt.ui.BaseListViewModel
import cn.dratero.basekt.ui.StateViewFactory

import app.community.view.PlaceholderViews

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import com.scwang.smartrefresh.layout.api.RefreshLayout

/**
 * Base for paged list screens. Binds the adapter to the view model's listMLD, loads more when the
 * list scrolls to the end, and hooks up pull-to-refresh when a subclass provides a RefreshLayout.
 */
abstract class BaseListVMVCActivity<VDB : ViewDataBinding, VM : BaseListViewModel<E>, E : Pager> : BaseVMVCActivity<VDB, VM>() {
    /**
     * Called from beforeCreate; every list step below uses the adapter it returns.
     */
    abstract fun initAdapter(): BaseQuickAdapter<E, BaseViewHolder>

    /**
     * Set in beforeCreate and read by setupList, so reading it before beforeCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: BaseQuickAdapter<E, BaseViewHolder>

    override fun beforeCreate(savedInstanceState: Bundle?) {
        super.beforeCreate(savedInstanceState)
        adapter = initAdapter()
    }

    abstract fun recyclerView(): RecyclerView

    /**
     * Null means no pull-to-refresh. setupList calls this twice, so it should return the same
     * layout each time.
     */
    open fun refreshLayout(): RefreshLayout? = null

    /**
     * If any of these three hooks returns null, the factory's default view is kept for that state.
     */
    open fun emptyView(): View? = null

    open fun errorView(): View? = null

    open fun loadingView(): View? = null

    /**
     * Returns null, so setupList falls back to the default SimpleRefreshListObserver.
     */
    fun listObserver(activity: Activity, adapter: BaseQuickAdapter<E, BaseViewHolder>, refreshSwipe: RefreshLayout?): SimpleRefreshListObserver<E>? {
        return null
    }

    private fun onLoadMore() {
        // Each scroll to the end observes a fresh LiveData from loadMore(), handled by a
        // SimpleMoreListObserver bound to the adapter.
        viewModel.loadMore().observe(this, SimpleMoreListObserver(adapter))
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // The layout argument is unused. Refreshed data has to arrive through listMLD, the list
        // source observed in setupList.
        viewModel.load()
    }

    open fun prepareList() {}

    fun setupList() {
        // Runs first so a subclass can prepare the RecyclerView or adapter before views and
        // observers are attached.
        prepareList()
        adapter.setEmptyView(PlaceholderViews.createFrescoPlaceholder(this))

        // The first load starts before listMLD is observed. LiveData hands a new observer its
        // latest value once the activity is started, so an early result is not lost.
        viewModel.load()

        // Each StateViewFactory method prefers the subclass's view and falls back to the interface
        // default when the subclass returns null.
        val listObserver = listObserver(this, adapter, refreshLayout())
                ?: SimpleRefreshListObserver(this, adapter, refreshLayout(), object : StateViewFactory<E> {
            override fun emptyView(context: Context): View = this@BaseListVMVCActivity.emptyView()
                    ?: super.emptyView(context)

            override fun errorView(context: Context, data: BaseResponse<BaseList<E>>?): View = this@BaseListVMVCActivity.errorView()
                    ?: super.errorView(context, data)

            override fun loadingView(context: Context): View = this@BaseListVMVCActivity.loadingView()
                    ?: super.loadingView(context)
        })
        viewModel.listMLD.observe(this, listObserver)

        // Load-more is switched on only after the list observer is in place, and the listener is
        // bound to recyclerView().
        adapter.setEnableLoadMore(true)
        adapter.setOnLoadMoreListener(::onLoadMore, recyclerView())

        refreshLayout()?.run {
            setOnRefreshListener(::onRefresh)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupList()
    }

    fun afterCreate(savedInstanceState: Bundle?) {}
}
