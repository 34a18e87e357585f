/*
 * Supplies a view pager with exactly one page: an empty-state pane whose whole view forwards
 * clicks to the listener given at construction. getItem attaches the listener to new panes, and
 * instantiateItem re-attaches it to restored ones.
 */
package forum.ui

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ClickPagerAdapter(fm: FragmentManager, private val onClickListener: View.OnClickListener) : FragmentStatePagerAdapter(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        // There is one page only, so getItem ignores position.
        return 1
    }

    override fun getItem(position: Int): Fragment {
        return EmptyStateFragment.newInstance(onClickListener)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A page the system recreated was not made by getItem, so it gets the listener here.
        val pane = super.instantiateItem(container, position) as EmptyStateFragment
        pane.onClickListener = onClickListener
        return pane
    }
}
