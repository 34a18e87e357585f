/*
 * Builds the four pages of the user's content: publications, comments, praise and collections at
 * positions 0 to 3. Off-screen pages may be destroyed with their state saved and rebuilt through
 * getItem. Only the current page is resumed.
 */
package cn.dratero.forum.presentation.view.mine

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.mine.MyCollectionsFragment
import app.mine.MyCommentsFragment
import app.mine.MyPraiseFragment
import app.mine.MyPublicationFragment

internal class MyStoryPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> return MyPublicationFragment.newInstance()
            1 -> return MyCommentsFragment.newInstance()
            2 -> return MyPraiseFragment.newInstance()
            3 -> return MyCollectionsFragment.newInstance()
        }
        // Any position outside 0 to 3 also gets a collections page.
        return MyCollectionsFragment.newInstance()
    }

    override fun getCount(): Int {
        return 4
    }
}
