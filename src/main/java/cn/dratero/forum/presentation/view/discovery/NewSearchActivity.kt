/*
 * Runs a search screen with a keyword input, a suggestion list that shows either saved history or
 * related words, and three result pages in tabs. Each text change goes into searchKeyword, and
 * update() collects it with a debounce to fetch related words from the view model; the observed
 * results refill relatedAdapter. A search is submitted from the keyboard action, a suggestion tap
 * or the intent's "key" extra, and it goes through performSearch, which reveals the results and
 * pushes the keyword to registered listeners. onCreate runs history display, tabs, listeners, then
 * update(); onDestroy cancels the collector job.
 */
package cn.dratero.forum.presentation.view.discovery

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ForumTabsBinding
import app.discovery.NewSearchFragment
import app.discovery.SearchResultFragment
import app.discovery.SearchResultFragment2
import app.discovery2.SearchHistoryAdapter
import app.forum.api.SearchHistory
import app.ui.adapter.BaseDataAdapter
import cn.dratero.base.constant.MtaConstant
import cn.dratero.base.util.StatisticsUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.Utils
import cn.dratero.forum.presentation.view.BaseVMVCActivity
import cn.dratero.forum.presentation.view.discovery.model.NewSearchViewModel
import cn.dratero.forum.presentation.view.widget.ClearEditText
import cn.dratero.forum.presentation.view.widget.CustomTabLayout
import cn.dratero.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

class NewSearchActivity : BaseVMVCActivity<ForumTabsBinding, NewSearchViewModel>(), View.OnClickListener {
    /**
     * Starts as "", which the filter in update() drops, so no related-word request is made until
     * the user types.
     */
    private val searchKeyword = MutableStateFlow<String>("")
    /**
     * Set in update(). Its scope is a bare CoroutineScope on the main dispatcher, not tied to the
     * activity, so onDestroy has to cancel it.
     */
    private var job : Job? = null

    /**
     * One adapter serves both history and related words; countText is VISIBLE while it holds
     * history and GONE once related words arrive, and the item click uses this to choose the stat
     * event.
     */
    private val relatedAdapter = SearchHistoryAdapter()

    /**
     * Titles match fragments by index: tab i shows fragments[i], and the tab-selected event
     * reports tabTitles[i].
     */
    private val tabTitles = listOf("全文", "标题", "用户")
    private val fragments = arrayListOf(SearchResultFragment.newInstance(), SearchResultFragment2.create(), NewSearchFragment.newInstance())


    interface SearchTextChangeListener {
        fun onSearchTextChanged(text: String)
    }

    /**
     * Notified in insertion order by performSearch.
     */
    private val listeners: MutableList<SearchTextChangeListener> = ArrayList()

    /**
     * add Listener On Search Text Change
     * @param listener SearchTextChangeListener
     */
    fun addOnSearchTextChangeListener(listener: SearchTextChangeListener) {
        // Removing before adding keeps each listener once and moves a re-added one to the end. It
        // is then called at once with the current input, or the hint, or "".
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
        listeners.add(listener)

        // notify immediately
        listener.onSearchTextChanged(getSearchText())
    }

    fun removeOnSearchTextChangeListener(listener: SearchTextChangeListener) {
        listeners.remove(listener)
    }

    /**
     * Hides the history header and shows the result pages. Hiding the keyboard is posted 250 ms
     * later rather than done inline.
     */
    private fun performSearch(keyword: String) {
        binding.headerLayout.visibility = View.GONE
        binding.contentLayout.visibility = View.VISIBLE
        listeners.forEach { it.onSearchTextChanged(keyword) }

        // hide the keyboard after 250ms
        binding.searchInput.postDelayed( {hideKeyboard()}, 250)
    }

    private fun hideKeyboard() = KeyboardUtils.hideSoftInput(binding.searchInput)

    /**
     * the user's input have fist preference, if it is empty then use the
     * hint of search input
     * @return the final keyword to search!
     */
    private fun getSearchText(): String {
        // Typed text wins over the hint. For example, with empty input and hint "abc" the result
        // is "abc"; with neither it is "".
        return when {
            !TextUtils.isEmpty(binding.searchInput.text) -> binding.searchInput.text.toString()
            !TextUtils.isEmpty(binding.searchInput.hint) -> binding.searchInput.hint.toString()
            else -> ""
        }
    }


    /**
     * Display the search history
     */
    private fun showSearchHistory() {
        // Posted 250 ms later instead of shown inline, the same delay performSearch uses to hide
        // it.
        binding.searchInput.postDelayed( {showKeyboard()}, 250)

        binding.headerLayout.visibility = View.VISIBLE
        binding.countText.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.INVISIBLE

        // Works on a copy, so removing blank entries leaves the list returned by getHistory
        // untouched.
        val list = ArrayList(SearchHistory.getHistory()).apply {
            removeIf { it.isBlank() }
        }
        relatedAdapter.setNewData(list)
    }

    private fun showKeyboard() = KeyboardUtils.showSoftInput(binding.searchInput)

    /**
     * initialize the tab layout
     */
    private fun initTabs() {
        // With three pages, a limit of 3 keeps every page that has been created in memory while
        // switching tabs.
        binding.pager.offscreenPageLimit = 3
        // Only the current page's fragment reaches RESUMED; the others stay at STARTED.
        binding.pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = fragments.size

            override fun getItem(position: Int) = fragments[position]
        }

        binding.tabLayout.setTabMod(CustomTabLayout.TabMode.AUTO)
        binding.tabLayout.selectedIndicatorWidth = resources.getDimensionPixelSize(R.dimen.margin_24)
        binding.tabLayout.selectedIndicatorHeight = resources.getDimensionPixelSize(R.dimen.margin_multiple_90)
        binding.tabLayout.selectedIndicatorColor = ContextCompat.getColor(Utils.getApp(), R.color.colorPrimary)
        for (title in tabTitles) {
            val tabView = LayoutInflater.from(binding.tabLayout.context).inflate(R.layout.tab_message, null)
            tabView.findViewById<TextView>(R.id.text1).text = title
            binding.tabLayout.addTab(tabView)
        }

        binding.tabLayout.setOnTabSelectedListener(object : CustomTabLayout.OnTabSelectedListener{
            override fun onTabSelected(tabView: View, i: Int, b: Boolean) {
                StatisticsUtils.buryPoint("click_app_colg_Discovery_SearchResult_Type", mapOf(MtaConstant.EventKey.SOURCE to tabTitles[i]))
            }

            override fun onTabUnselected(tabView: View, i: Int, i2: Int) { }
        })
        binding.tabLayout.setupWithViewPager(binding.pager)
        binding.tabLayout.selectTab(0)
    }

    private fun initListeners() {
        binding.labelText.setOnClickListener(this)
        binding.searchInput.setOnClickListener(this)
        binding.searchInput.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }

        binding.searchInput.setOnTextChangedListener(object : ClearEditText.OnTextChangedListener{
            override fun onTextChanged(paramCharSequence:
                                       CharSequence, paramInt1: Int, paramInt2: Int, paramInt3: Int
            ) {
                // Runs on every edit, including clearing the field; the debounce in update()
                // absorbs the bursts.
                searchKeyword.value = paramCharSequence.toString()
            }
        })
        relatedAdapter.setOnItemClickListener(object : BaseDataAdapter.OnItemClickListener {
            override fun onItemClick(holder: BaseDataAdapter.DataBindingViewHolder, position: Int) {
                // GONE means the list holds related words from searchRelatedResult; otherwise it
                // holds history.
                if (binding.countText.visibility == View.GONE) {
                    StatisticsUtils.buryPoint("click_app_colg_Discovery_Search_RelatedWord")
                } else {
                    StatisticsUtils.buryPoint("click_app_colg_Discovery_RecordSearch")
                }

                val item = relatedAdapter.getItem(position)
                // If the item is null the input stays as it is, and the search still runs with the
                // current text or hint.
                if (item != null) {
                    binding.searchInput.setText(relatedAdapter.getItem(position) as String)
                }
                performSearch(getSearchText())
            }
        })
        binding.resultList.layoutManager = LinearLayoutManager(binding.resultList.context)
        binding.resultList.adapter = relatedAdapter
    }

    private fun update() {
        val intent = intent
        // The "title" extra only sets the hint. A non-empty "key" sets hint and text and searches
        // at once, which switches away from the history shown in onCreate.
        if (intent != null) {
            // set the search input's hint
            val title = intent.getStringExtra("title") ?: ""
            if (!TextUtils.isEmpty(title)) {
                binding.searchInput.hint = title
            }

            // set the search input's key
            var key = intent.getStringExtra("key")
            if (key == null) {
                key = ""
            }
            if (!TextUtils.isEmpty(key)) {
                binding.searchInput.hint = key
                binding.searchInput.setText(key)
                performSearch(key)
            }
        }

        // Typing "a" then "ab" within 500 ms requests only "ab". Clearing to "" emits nothing, so
        // the old suggestions remain. Typing the same keyword again right after is requested once.
        job = CoroutineScope(Dispatchers.Main).launch {
            searchKeyword.debounce(500).filter { it.isNotEmpty() }.distinctUntilChanged().collect{
                viewModel.getSearchRelated(it)
            }
        }

        // Blank entries are dropped, and hiding countText marks the list as holding related words.
        viewModel.searchRelatedResult.observe(this) {
            relatedAdapter.setNewData(it.filterNot { s -> s.isBlank() })
            binding.countText.visibility = View.GONE
        }
    }

    private fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // The input is set to the effective keyword, so an empty field gets the hint as its text.
        // Other actions return false and keep their default handling.
        return if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val key = getSearchText()
            binding.searchInput.setText(key)
            performSearch(key)
            true
        } else false
    }

    override fun onClick(view: View) {
        // Only views with ids tv_cancel and return_icon react; any other click does nothing.
        when(view.id) {
            R.id.tv_cancel -> showSearchHistory()
            R.id.return_icon -> finish()
        }
    }

    override fun layoutId() = R.layout.forum_tabs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // History is shown first, so the header is visible unless update() later finds a "key"
        // extra and runs performSearch.
        showSearchHistory()
        initTabs()
        initListeners()
        update()
    }

    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
    }
}
