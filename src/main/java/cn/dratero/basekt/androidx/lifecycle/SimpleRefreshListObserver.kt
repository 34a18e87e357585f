/*
 * Fills a BaseQuickAdapter with a refreshed list and, when there is nothing to show, sets a
 * placeholder as its empty view. Every response first ends the refresh on the optional
 * RefreshLayout. Data replaces the adapter contents, while the empty and error cases take a view
 * from the optional StateViewFactory before falling back to built-in views. Tapping a placeholder
 * calls autoRefresh.
 */
package cn.dratero.basekt.androidx.lifecycle

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.dratero.base.http.BaseResponse
import cn.dratero.base.util.MyImageLoader
import cn.dratero.basekt.net.BaseList
import cn.dratero.basekt.ui.StateViewFactory
import cn.dratero.community.R
import cn.dratero.community.view.WebViewActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import app.community.view.PlaceholderViews
import com.scwang.smartrefresh.layout.api.RefreshLayout

open class SimpleRefreshListObserver<T>(
    val context: Context,
    val adapter: BaseQuickAdapter<T, *>,
    private val refreshLayout: RefreshLayout? = null,
    val stateViewFactory: StateViewFactory<T>? = null
) : SimpleListObserver<T>() {

    override fun onComplete(t: BaseResponse<BaseList<T>>?) {
        super.onComplete(t)
        // Runs before any other callback, so the refresh ends even on null or failed responses.
        refreshLayout?.finishRefresh()
    }

    override fun onData(t: BaseResponse<BaseList<T>>, list: List<T>) {
        if (list.isEmpty()) {
            val view: View? = if (stateViewFactory?.emptyView(context) == null) {
                PlaceholderViews.createLoadingView(context)
            } else {
                stateViewFactory.emptyView(context)
            }
            view?.apply {
                setOnClickListener {
                    refreshLayout?.autoRefresh()
                    adapter.setEmptyView(it)
                }
            }
        }
        // Replaces the rows, unlike the append in SimpleMoreListObserver.
        adapter.setNewData(list)
    }

    override fun onEmpty(t: BaseResponse<BaseList<T>>?) {
        super.onEmpty(t)
        // Clears the current rows before the placeholder is set as the empty view.
        adapter.setNewData(null)
        val view: View? = if (stateViewFactory?.emptyView(context) == null) {
            PlaceholderViews.createLoadingView(context)
        } else {
            stateViewFactory.emptyView(context)
        }
        view?.apply {
            setOnClickListener { refreshLayout?.autoRefresh() }
            adapter.setEmptyView(this)
        }
    }

    override fun onError(t: BaseResponse<BaseList<T>>?) {
        super.onError(t)
        // Only an empty adapter gets an error placeholder; rows already shown stay, and just the
        // toast from super appears.
        if (adapter.data.size == 0) {
            val view: View? = if (stateViewFactory?.errorView(context, t) == null) {
                // Without error_data the built-in empty view is used; with it,
                // common_list_empty_view is inflated and filled from the response.
                if (t?.error_data == null) {
                    PlaceholderViews.createEmptyView(context)
                } else {
                    LayoutInflater.from(context).inflate(R.layout.common_list_empty_view, null).apply layout@{
                        val tvTitle: TextView = findViewById(R.id.tv_title)
                        val tvDetail: TextView = findViewById(R.id.tv_detail)
                        val ivAvater: ImageView = findViewById(R.id.iv_avater)
                        val tvAction: TextView = findViewById(R.id.tv_action)
                        // Adds underlining while keeping the existing paint flags.
                        tvAction.paint.flags = tvAction.paint.flags or Paint.UNDERLINE_TEXT_FLAG
                        tvTitle.text = t.msg
                        tvDetail.text = t.error_data?.message ?: ""
                        MyImageLoader.load(ivAvater, t.error_data?.title)
                        tvAction.text = t.error_data?.detail
                        tvAction.setOnClickListener {
                            // Qualified because inside apply on the inflated View a bare context
                            // would resolve to the View's own context.
                            this@SimpleRefreshListObserver.context.startActivity(
                                Intent(this@SimpleRefreshListObserver.context, WebViewActivity::class.java).apply {
                                    // The same error_data.detail shown as the action text becomes
                                    // the "url" extra.
                                    putExtra("url", t.error_data?.detail)
                                })
                        }
                    }
                }
            } else {
                stateViewFactory.errorView(context, t)
            }
            view?.apply {
                // Tapping the placeholder calls autoRefresh, while the action text keeps its own
                // listener.
                setOnClickListener { refreshLayout?.autoRefresh() }
                adapter.setEmptyView(this)
            }
        }
    }

}
