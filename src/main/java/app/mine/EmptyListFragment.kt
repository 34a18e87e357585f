/*
 * Shows a list that never holds data. The RecyclerView from tab_list gets an adapter with no
 * items, and its empty view is the loading placeholder, so only that placeholder is displayed.
 */
package app.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import app.community.view.PlaceholderViews

class EmptyListFragment : Fragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.tab_list)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val adapter = EmptyListAdapter()
        adapter.setEmptyView(PlaceholderViews.createLoadingView(requireContext()))
        recyclerView.adapter = adapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated with the container's context but no parent, so it is not attached
        // here; the fragment manager adds the returned view.
        return LayoutInflater.from(container?.context).inflate(R.layout.tab_list, null)
    }

    class EmptyListAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.empty_list_item) {
        /**
         * Nothing is bound because this adapter is never given items.
         */
        override fun convert(holder: BaseViewHolder, item: Any?) {

        }
    }
}
