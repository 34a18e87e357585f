package cn.dratero.forum.presentation.view.discovery.model

import androidx.lifecycle.ViewModel

/**
 * Page bookkeeping of a paged list: the page last asked for and the page count the server last
 * reported.
 */
open class BaseViewModel : ViewModel() {
    private var page = 1
    private var pageCount = 1

    /**
     * Starts again from the given first page and returns it.
     */
    fun getHomePage(homePage: Int): Int {
        page = homePage
        return page
    }

    fun getNextPage(): Int {
        page++
        return page
    }

    fun updatePageCont(pageCount: Int) {
        this.pageCount = pageCount
    }

    fun hasNextPage(): Boolean = page < pageCount
}
