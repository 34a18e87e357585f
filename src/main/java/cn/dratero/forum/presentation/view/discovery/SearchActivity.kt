/*
 * Search screen: a tap on the search button hands the typed text to SearchViewModel and starts the
 * search, and each answer fills the thread and user adapters and makes the result section visible.
 * The layout binding reads the adapters and searchVisible from these public properties.
 */
package cn.dratero.forum.presentation.view.discovery

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.databinding.ActivitySearchBinding
import cn.dratero.basekt.ui.MVVMMultipleAdapter
import cn.dratero.basekt.ui.MVVMQuickAdapter
import cn.dratero.forum.BR
import cn.dratero.forum.R
import cn.dratero.forum.data.entity.AutoMatedKeywordEntity
import cn.dratero.forum.data.entity.SearchThreadMessageEntity
import cn.dratero.forum.presentation.view.BaseVMVCActivity
import cn.dratero.forum.presentation.viewmodel.discovery.SearchViewModel
import com.chad.library.adapter.base.BaseViewHolder

/**
 * The search screen of layout activity_search. Its binding (SearchBinding) reads the three adapters
 * and searchVisible, the visibility of the result section, from here.
 */
class SearchActivity : BaseVMVCActivity<ActivitySearchBinding, SearchViewModel>() {
    val searchAdapter = MVVMQuickAdapter<AutoMatedKeywordEntity, BaseViewHolder>(R.layout.item_discovery_search_history, BR.item)
    val threadAdapter = object : MVVMMultipleAdapter<SearchThreadMessageEntity, BaseViewHolder>(BR.item) {
        init {
            // Rows of type 0 use the simple article layout and rows of type 1 the one with an
            // image.
            addItemType(0, R.layout.article_item_simple)
            addItemType(1, R.layout.article_item_image)
        }
    }
    val userEntityAdapter = SearchUserListActivity.SearchUserAdapter(arrayOf(R.id.civ_follow))
    /**
     * Starts as GONE, so the result section stays hidden until the first answer arrives.
     */
    val searchVisible = MutableLiveData(View.GONE)

    override fun layoutId() = R.layout.activity_search

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.searchButton.setOnClickListener {
            // The keyword is stored before search() runs so the view model searches the text just
            // typed.
            viewModel.keywordMLD.value = binding.searchInput.text.toString()
            viewModel.search()
        }
        viewModel.searchListMLD.observe(this) {
            // Every answer replaces both lists and then shows the results, even when a list is
            // missing.
            threadAdapter.setNewData(it?.data?.thread_list)
            userEntityAdapter.setNewData(it?.data?.user_list)
            showSearchLayout()
        }
    }

    fun showSearchLayout() {
        searchVisible.value = View.VISIBLE
    }

    fun dismissSearchLayout() {
        searchVisible.value = View.GONE
    }
}
