/*
 * A pager with one page, always a new PlaceholderFragment; only the current page is moved to the
 * resumed state.
 */
package forum.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class PlaceholderPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){

    override fun getCount(): Int {
        return 1
    }

    override fun getItem(position: Int): Fragment {
        return PlaceholderFragment()
    }
}
