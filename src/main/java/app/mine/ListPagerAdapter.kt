/*
 * Pager with a single page, which is always a new EmptyListFragment; only the current page's
 * fragment is moved to resumed.
 */
package app.mine

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ListPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        return EmptyListFragment()
    }

    override fun getCount() = 1
}
