/*
 * Hosts a two-page pager for choosing a forum and a tag, then returns both to the caller. The
 * forum comes either from the launching intent or from an EventBus ForumBean delivered on the main
 * thread. Either path moves the pager to its second page. setResult packs forumBean and tagBean
 * into the result, keyed by their class simple names, and finishes.
 */
package cn.dratero.forum.presentation.view.community

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import cn.dratero.base.entity.ForumBean
import cn.dratero.basekt.data.entity.TagBean
import cn.dratero.forum.R
import cn.dratero.forum.presentation.view.BaseVMVCActivity
import cn.dratero.forum.presentation.viewmodel.community.ForumTagViewModel
import app.databinding.ForumTagBinding4
import forum.ui.ForumTagFragment3
import forum.ui.ForumTagFragment4
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ForumTagActivity : BaseVMVCActivity<ForumTagBinding4, ForumTagViewModel>() {

    var forumBean: ForumBean? = null
    var tagBean: TagBean? = null
    var isEditMode: Boolean = false

    override fun layoutId(): Int = R.layout.activity_forum_tag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewPager.adapter =
            ForumTagPagerAdapter(supportFragmentManager)
        // 专区页
        forumBean = intent.getParcelableExtra(ForumBean::class.java.simpleName)

        // When a forum is passed in, the pager opens on the second page, ForumTagFragment3.
        forumBean?.let {
            binding.viewPager.setCurrentItem(1)
        }

        isEditMode = intent.getBooleanExtra("isEditMode", false)
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed; a state pager
     * adapter may destroy and rebuild pages, so getItem builds a new fragment on each call.
     */
    class ForumTagPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {
            return if (position == 0) {
                ForumTagFragment4.newInstance()
            } else {
                ForumTagFragment3.newInstance()
            }
        }

        /**
         * Position 0 is ForumTagFragment4. Every other position maps to ForumTagFragment3.
         */
        override fun getCount(): Int {
            return 2
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onForumSelected(forum: ForumBean) {
        forumBean = forum
        binding.viewPager.setCurrentItem(1)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the newest one; onCreate does
        // not run again, so forumBean and isEditMode keep their earlier values.
        setIntent(intent)
    }

    fun setResult() {
        val data = Intent()
        data.putExtra(ForumBean::class.java.simpleName, forumBean)
        data.putExtra(TagBean::class.java.simpleName, tagBean)
        setResult(Activity.RESULT_OK, data)
        finish()
    }
}
