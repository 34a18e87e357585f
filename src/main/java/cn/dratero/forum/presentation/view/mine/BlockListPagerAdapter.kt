/*
 * Supplies the blocked-list pager's two fragments: position 0 gets the blocked-person list and
 * every other position gets the blocked-thread list. Only the visible page is resumed, and the
 * others stop at STARTED.
 */
package cn.dratero.forum.presentation.view.mine

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.mine.BlockedPersonFragment
import app.mine.BlockedThreadFragment

internal class BlockListPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            BlockedPersonFragment.newInstance()
        } else BlockedThreadFragment.newInstance()
    }

    override fun getCount(): Int {
        return 2
    }
}
