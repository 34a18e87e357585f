/*
 * Supplies the four pages of a fragment pager: community, discovery, message and mine. Only the
 * visible page is resumed.
 */
package app.image

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.atmessage.MessageFragment
import app.discovery.DiscoveryFragment
import app.mine.MineFragment
import forum.ui.CommunityFragment

class ThreadPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(i: Int): Fragment {
        // Index 3 and anything above it give MineFragment; getCount keeps indices within 0 to 3.
        return when (i) {
            0 -> CommunityFragment.create()
            1 -> DiscoveryFragment.create()
            2 -> MessageFragment.factory.newInstance()
            else -> MineFragment.factory.newInstance()
        }
    }

    override fun getCount() = 4

}
