/*
 * Works out the page number to request next from the Pager items already held in one LiveData. It
 * then stamps that number onto every item a second LiveData later emits, so the next call can read
 * it back. nextPage and revertNextPage keep one forever-observer per target LiveData in a weak map
 * and replace it on each call, while firstPage adds an observer that sets page 1.
 */
package cn.dratero.basekt

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import cn.dratero.base.entity.Pager
import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.net.BaseList
import java.util.WeakHashMap

/**
 * page辅助类，请谨慎使用，易致使内存泄露。
 */
object PagingHelper {

    /**
     * Weak keys mean this map does not by itself keep a LiveData reachable.
     */
    private val pageObservers = WeakHashMap<MutableLiveData<*>, Observer<Any?>>()

    private fun stampPage(nextData: MutableLiveData<*>?, page: Int) {
        if (nextData == null) return
        // Detaching the earlier observer first matters because otherwise every older observer
        // would also stamp its own page on each emission.
        pageObservers.remove(nextData)?.let { nextData.removeObserver(it) }
        val observer = Observer<Any?> { t ->
            @Suppress("UNCHECKED_CAST")
            (t as? BaseResponse<out BaseList<out Pager>>)?.data?.list?.forEach { it?.page = page }
        }
        pageObservers[nextData] = observer
        nextData.observeForever(observer)
    }

    /**
     * 设置下一页 page
     */
    fun <T : Pager> nextPage(
        data: MutableLiveData<out BaseResponse<out BaseList<T>>>?,
        nextData: MutableLiveData<out BaseResponse<out BaseList<T>>>?
    ): Int {
        val list = data?.value?.data?.list
        // An empty list returns 1 without stamping, but a null list falls through: page becomes 0
        // + 1 = 1 and nextData is still stamped.
        if (list?.isEmpty() == true) {
            return 1
        }
        // If the last item holds page 3, the result is 4.
        var page = data?.value?.data?.list?.let { if (it.size > 0) it[it.size - 1] else null }?.page ?: 0
        page++
        val resultPage = page
        // Stamps resultPage on each later nextData item; each call replaces the previous observer
        // registered for nextData.
        stampPage(nextData, resultPage)
        return resultPage
    }

    /**
     * 设置下一页 page  (倒数)
     */
    fun <T : Pager> revertNextPage(
        data: MutableLiveData<BaseResponse<BaseList<T>>>?,
        nextData: MutableLiveData<BaseResponse<BaseList<T>>>?
    ): Int {
        val list = data?.value?.data?.list
        if (list?.isEmpty() == true) {
            return 1
        }
        // Reads the first item instead, so a first item with page 2 yields 3.
        var page = data?.value?.data?.list?.let { if (it.size > 0) it[0] else null }?.page ?: 0
        page++
        val resultPage = page
        stampPage(nextData, resultPage)
        return resultPage
    }

    /**
     * 设置第一页 Page
     */
    fun <T : Pager> firstPage(data: MutableLiveData<out BaseResponse<out BaseList<T>>>?) {
        data?.observeForever { t ->
            t?.data?.list?.forEach { it?.page = 1 }
        }
    }

}
