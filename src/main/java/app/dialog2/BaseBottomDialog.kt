/*
 * Base for bottom-anchored, full-screen dialogs. Once the activity is created, it restyles the
 * window and sets a white status bar with dark icons. Subclasses call applyImmersionBarPadding
 * from onCreateView to move their title bar below the status bar.
 */
package app.dialog2

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.gyf.immersionbar.ImmersionBar
import cn.dratero.android.R

open class BaseBottomDialog : BaseDialogFragment() {

    /**
     * 标题栏避开状态栏
     */
    fun applyImmersionBarPadding(activity: Activity, root: View) {
        val top: MutableList<Int> = arrayListOf()
        // top is created empty just above, so this branch runs and pads the view whose id is
        // searchInput.
        if (top.size == 0) {
            ImmersionBar.setTitleBar(activity, root.findViewById(R.id.searchInput))
        } else {
            top.forEach {
                ImmersionBar.setTitleBar(activity, root.findViewById(it))
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.window?.let {
            val attributes = it.attributes
            attributes.gravity = Gravity.BOTTOM
            attributes.windowAnimations = R.style.dialog_anim_style

            // Removing decor padding and using MATCH_PARENT lets the content reach the window
            // edges, and zero dim keeps the screen behind from darkening.
            it.decorView.setPadding(0, 0, 0, 0)
            it.setDimAmount(0f)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.white)
            .init()
    }
}
