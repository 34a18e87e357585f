/*
 * Appends each delivered page to a BaseQuickAdapter and reports load-more state: loadMoreComplete
 * after data, loadMoreEnd when nothing came, and loadMoreFail after the error toast.
 */
package cn.dratero.basekt.androidx.lifecycle

import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.net.BaseList
import com.chad.library.adapter.base.BaseQuickAdapter

open class SimpleMoreListObserver<T>(val adapter: BaseQuickAdapter<T, *>) : SimpleListObserver<T>()  {

    override fun onData(t: BaseResponse<BaseList<T>>, list: List<T>) {
        super.onData(t, list)
        val adapterData = adapter.data
        // With 25 rows shown, recentData covers rows 5 to 24, and incoming items equal to any of
        // them are removed from list itself before appending. Under 20 rows, or when list fails
        // the MutableList check, nothing is filtered.
        if (adapterData.size > 19) {
            // drop items that are already among the last 20 shown
            val recentData = adapterData.subList(adapterData.size - 20, adapterData.size)
            if (list is MutableList) {
                val iterator = list.listIterator()
                while (iterator.hasNext()) {
                    if (recentData.contains(iterator.next())) {
                        iterator.remove()
                    }
                }
            }
        }
        adapter.addData(list)
        adapter.loadMoreComplete()
    }

    override fun onEmpty(t: BaseResponse<BaseList<T>>?) {
        super.onEmpty(t)
        adapter.loadMoreEnd()
    }

    override fun onError(t: BaseResponse<BaseList<T>>?) {
        super.onError(t)
        adapter.loadMoreFail()
    }

}
