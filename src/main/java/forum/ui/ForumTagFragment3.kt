/*
 * Lists the tags of the forum held by the host ForumTagActivity and hands the tapped tag back to
 * that host. Each resume repeats the full setup: it sets the title from the forum alias, passes
 * the forum fid to the view model, clears the list, wires the item click, re-registers a single
 * list observer and then calls load. The observer pushes each loaded list into tagAdapter. An item
 * click writes the chosen TagBean onto the activity and calls its setResult. The code casts its
 * host to ForumTagActivity in several places, so it only works inside that activity.
 */
package forum.ui

import android.os.Bundle
import android.view.View
import app.databinding.ForumTagBinding3
import app.databinding.ForumTagBinding4
import cn.dratero.basekt.ui.BaseFragment
import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.androidx.lifecycle.SimpleListObserver
import cn.dratero.basekt.data.entity.TagBean
import cn.dratero.basekt.net.BaseList
import cn.dratero.basekt.ui.MVVMQuickAdapter
import cn.dratero.forum.presentation.view.community.ForumTagActivity
import cn.dratero.forum.presentation.viewmodel.community.ForumTagViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class ForumTagFragment3 : BaseFragment<ForumTagBinding3, ForumTagViewModel>() {

    override fun layoutId(): Int = R.layout.forum_tag

    val tagAdapter = MVVMQuickAdapter<TagBean, BaseViewHolder>(2131558817, 10)

    companion object {

        fun newInstance(): ForumTagFragment3 {
            val pane = ForumTagFragment3()
            return pane
        }

        // The tag at the clicked position can be null, and it is passed to the host unchanged
        // before setResult runs.
        private fun onTagItemClick(
            fragment: ForumTagFragment3,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        ) {

            // The as cast throws ClassCastException if the fragment is attached to any other
            // activity.
            val activity = fragment.activity as ForumTagActivity

            val tagBean: TagBean? = fragment.tagAdapter.getItem(position)

            activity.tagBean = tagBean
            activity.setResult()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // When the host has no forumBean, the title and fid both become empty strings instead of
        // null.
        binding.title.text = (activity as ForumTagActivity).forumBean?.alias ?: ""
        viewModel.fid = (activity as ForumTagActivity).forumBean?.fid ?: ""
        // This clears the tags of an earlier resume so they are not shown while the new request
        // runs.
        tagAdapter.setNewData(null)
        tagAdapter.setOnItemClickListener { adapter, view, position ->
            onTagItemClick(this, adapter, view, position)
        }
        val listObserver = object : SimpleListObserver<TagBean>() {
            override fun onData(t: BaseResponse<BaseList<TagBean>>, list: List<TagBean>) {
                super.onData(t, list)
                tagAdapter.setNewData(list)
            }
        }
        // Observers from an earlier resume are removed first so that exactly one observer feeds
        // the adapter. Without this step, every resume would add another observer and set the list
        // again on each emission.
        viewModel.listMLD.removeObservers(viewLifecycleOwner)
        viewModel.listMLD.observe(viewLifecycleOwner, listObserver)
        // Loading starts only after the observer is attached, so the result is delivered to it.
        viewModel.load()
    }

    fun selectDefaultTab() {
        val activity = activity as ForumTagActivity
        // In edit mode the host pager stays where it is. Otherwise the host binding is cast to
        // ForumTagBinding4 and its pager jumps to page 0.
        if (!activity.isEditMode) {
            (activity.binding as ForumTagBinding4).viewPager.currentItem = 0
        }
    }
}
