/*
 * Shows one SectionThreadFragment page per thread category of the current section, with new-thread
 * counts in the tab titles. A section response from the view model replaces threadTypes, sets the
 * title, passes the response on to the parent CommunityFragment's view model and rebuilds every
 * page. EventBus events change one category's count by type_id. ThreadCountEvent sets the count; a
 * sticky ThreadTypeChangedEvent lowers it by one and is removed so it counts once.
 */
package forum.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import app.databinding.SectionViewpagerBinding
import app.event.ThreadCountEvent
import app.event.ThreadTypeChangedEvent
import cn.dratero.basekt.ui.BaseFragment
import cn.dratero.base.http.BaseResponse
import cn.dratero.basekt.androidx.lifecycle.SimpleObserver
import cn.dratero.forum.data.entity.ForumEntity
import cn.dratero.forum.data.entity.SectionEntity
import cn.dratero.forum.data.entity.SectionThreadTypeEntity
import cn.dratero.forum.presentation.viewmodel.community.SectionViewpagerViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 社区-版块：当前版块的帖子分类，每个分类一页 SectionThreadFragment。
 * A tab shows the number of new threads its list reported, and one less for each new thread read.
 */
class SectionViewPagerFragment : BaseFragment<SectionViewpagerBinding, SectionViewpagerViewModel>() {

    private var forum: ForumEntity? = null
    /**
     * The adapter reads this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private val threadTypes = ArrayList<SectionThreadTypeEntity>()

    override fun layoutId() = R.layout.fragment_section_viewpager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = ThreadTypePagerAdapter(childFragmentManager)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        viewModel.sectionMLD.observe(viewLifecycleOwner, object : SimpleObserver<SectionEntity>() {
            override fun onSuccess(t: BaseResponse<SectionEntity>) {
                forum = t.data?.forum
                threadTypes.clear()
                t.data?.list?.let { threadTypes.addAll(it) }
                binding.titleText.text = forum?.alias
                (parentFragment as? CommunityFragment)?.viewModel?.sectionMLD?.value = t
                // Together with POSITION_NONE in the adapter, every page and tab is recreated for
                // the new list.
                binding.viewPager.adapter?.notifyDataSetChanged()
            }
        })
        viewModel.getSection()
    }

    private fun tabTitle(threadType: SectionThreadTypeEntity): String {
        // A null or non-numeric new_count counts as 0. Name "Hot" with count "3" gives "Hot 3";
        // with "0" it gives "Hot"; a null name gives "".
        val count = threadType.new_count?.toIntOrNull() ?: 0
        return if (count > 0) "${threadType.name} $count" else threadType.name ?: ""
    }

    private fun updateCount(typeId: String, count: (Int) -> Int) {
        // An event for a type_id not in the current list is ignored.
        val index = threadTypes.indexOfFirst { it.type_id == typeId }
        if (index < 0) return
        val threadType = threadTypes[index]
        // The result is clamped at zero: a stored "0" lowered by one becomes -1, then "0". The tab
        // index matches the list index because the tabs come from the adapter.
        threadType.new_count = maxOf(0, count(threadType.new_count?.toIntOrNull() ?: 0)).toString()
        binding.tabLayout.getTabAt(index)?.text = tabTitle(threadType)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onThreadCount(event: ThreadCountEvent) {
        updateCount(event.typeId) { event.count }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onThreadTypeChanged(event: ThreadTypeChangedEvent) {
        // Removed before the count is applied, so the same sticky event is not delivered and
        // subtracted again later.
        EventBus.getDefault().removeStickyEvent(ThreadTypeChangedEvent::class.java)
        updateCount(event.typeId) { it - 1 }
    }

    /**
     * POSITION_NONE rebuilds the pages when a new section arrives.
     */
    private inner class ThreadTypePagerAdapter(fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Each page gets the section and its category from the lists as they are when the page is
         * built.
         */
        override fun getItem(position: Int): Fragment = SectionThreadFragment.create(forum, threadTypes[position])

        override fun getCount(): Int = threadTypes.size

        override fun getPageTitle(position: Int): CharSequence = tabTitle(threadTypes[position])

        override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE
    }

    companion object {
        fun newInstance(): SectionViewPagerFragment {
            return SectionViewPagerFragment()
        }
    }
}
