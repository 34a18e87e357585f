/*
 * The message tab hosts four message lists in a ViewPager under custom tab views. Each tab shows a
 * badge read from its stored notice counter. Badges are redrawn on view creation, on every resume,
 * and whenever an UpTabNoticeEvent arrives, which the child lists post after clearing their
 * notices. Page position, title and counter key are matched by index across getItem, tabTitles and
 * noticeKeys.
 */
package app.atmessage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.R
import app.databinding.MainTabBinding
import cn.dratero.basekt.ui.BaseFragment
import cn.dratero.forum.presentation.view.message.entity.UpTabNoticeEvent
import cn.dratero.forum.presentation.view.message.model.MessageViewModel
import cn.dratero.forum.presentation.view.widget.CustomTabLayout
import com.blankj.utilcode.util.SPUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The message tab of the main screen: replies to me, @me, likes and private messages, each tab
 * with a badge holding its stored notice count.
 */
class MessageFragment : BaseFragment<MainTabBinding, MessageViewModel>() {

    /**
     * With this behaviour only the visible page is resumed, so a child list's onPause, which
     * clears its notices, runs when the user switches to another tab.
     */
    class MessagePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> ReplyMyFragment.newInstance()
                1 -> AtMeFragment.newInstance()
                2 -> LikeFragment.newInstance()
                else -> PrivateMessageFragment.newInstance()
            }
        }

        override fun getCount() = 4
    }

    override fun layoutId() = R.layout.fragment_message

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A limit of 3 keeps all four pages (the current one plus three) alive, so switching tabs
        // does not recreate them.
        binding.pager.offscreenPageLimit = 3
        binding.pager.adapter = MessagePagerAdapter(childFragmentManager)
        binding.tabLayout.setTabMod(CustomTabLayout.TabMode.AUTO)
        for (title in tabTitles) {
            val tab = LayoutInflater.from(view.context).inflate(R.layout.tab_message, binding.tabLayout, false)
            tab.findViewById<TextView>(R.id.text1).text = title
            binding.tabLayout.addTab(tab)
        }
        binding.tabLayout.setupWithViewPager(binding.pager)
        binding.tabLayout.selectTab(0)
        updateTabNotice()
    }

    override fun onResume() {
        super.onResume()
        // Fresh counts are requested while the badges are redrawn at once from the stored values.
        viewModel.getNoticeCountList()
        updateTabNotice()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun upTabNotice(event: UpTabNoticeEvent) {
        updateTabNotice()
    }

    /**
     * A count above 99 shows "..."; zero hides the badge.
     */
    private fun updateTabNotice() {
        noticeKeys.forEachIndexed { index, key ->
            val count = SPUtils.getInstance().getInt(key)
            // A tab without a badge view is skipped. Example: a count of 42 shows "42", while a
            // negative count is written but stays hidden because it is not above 0.
            binding.tabLayout.getTabView(index)?.findViewById<TextView>(R.id.tabBadge)?.let {
                it.text = if (count > 99) "..." else count.toString()
                it.visibility = if (count > 0) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Index i in both arrays matches page i in MessagePagerAdapter.getItem; reordering one array
     * without the others mislabels the tabs.
     */
    private val tabTitles = arrayOf("回复", "@我", "赞", "私信")
    private val noticeKeys = arrayOf("postNotice", "atNotice", "likesNotice", "chatNotice")

    companion object factory {
        fun newInstance(): MessageFragment {
            return MessageFragment()
        }
    }
}
