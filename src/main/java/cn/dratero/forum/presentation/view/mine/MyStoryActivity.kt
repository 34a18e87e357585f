/*
 * Shows the user's own content in four tabs, with the tab layout bound to the pager, and lets the
 * back key close an overlay first.
 */
package cn.dratero.forum.presentation.view.mine

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import cn.dratero.basekt.ui.bind
import cn.dratero.forum.presentation.view.BaseVMVCActivity
import cn.dratero.forum.presentation.viewmodel.mine.MyStoryViewModel
import app.databinding.ActivityMyStoryBinding

class MyStoryActivity : BaseVMVCActivity<ActivityMyStoryBinding, MyStoryViewModel>() {
    override fun layoutId(): Int = R.layout.activity_my_story


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewPager.adapter = MyStoryPagerAdapter(supportFragmentManager)
        binding.tabLayout.bind(binding.viewPager)

    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_UP) {
            // On back key release, a view with id popupLayout anywhere in the layout is removed
            // from its parent and the event is consumed, so the activity stays open. With no such
            // view, the key goes to the default handling.
            if (event?.keyCode == KeyEvent.KEYCODE_BACK) {
                val view: View? = findViewById<View>(R.id.popupLayout)
                if (view != null) {
                    val parent = view.parent as ViewGroup
                    parent.removeView(view)
                    return true
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }
}
