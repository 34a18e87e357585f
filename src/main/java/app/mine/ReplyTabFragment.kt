/*
 * Hosts two reply tabs in a ViewPager linked to the tab layout. Page 0 is ReplyMyThemeFragment and
 * page 1 is ReplyMyResponseFragment. The pager creates each page fresh and resumes a page only
 * while it is current.
 */
package app.mine

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.databinding.TabReplyBinding
import cn.dratero.basekt.ui.BaseFragment
import cn.dratero.basekt.ui.bind
import cn.dratero.forum.presentation.viewmodel.mine.ReplyViewModel

class ReplyTabFragment : BaseFragment<TabReplyBinding, ReplyViewModel>() {

    class ReplyPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return if (position == 0) ReplyMyThemeFragment.newInstance() else ReplyMyResponseFragment.newInstance()
        }

        override fun getCount() = 2
    }

    companion object {}
    override fun layoutId() = R.layout.tab_reply

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabLayout = binding.tabLayout
        val viewPager = binding.viewPager
        tabLayout.bind(viewPager)
        // With only two pages, an offscreen limit of 3 keeps both page fragments once they are
        // created, so switching tabs does not recreate them.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = ReplyPagerAdapter(childFragmentManager)
    }

}
