/*
 * A view sized to the status bar's height that, when constructed, makes its host activity draw
 * behind a transparent status bar, so this view's background shows as the bar. The init block sets
 * layout-fullscreen flags and a transparent bar colour, then turns the light-status-bar mode off.
 * applyLightStatusBar can later switch that mode, and setRootViewFitsSystemWindows changes the
 * content root's insets handling. Every method casts context to Activity, so the view must be
 * created with an Activity context or construction throws.
 */
package cn.dratero.base.ui

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import cn.dratero.base.util.StatusBarUtils
import cn.dratero.android.R

// 该View放置在状态栏位置，主要让view背景成为状态栏。
class StatusBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Order matters: makeStatusBarTransparent overwrites systemUiVisibility, so the light-mode
     * call runs after it to adjust the new flags.
     */
    init {
        makeStatusBarTransparent()
        applyLightStatusBar(false)
    }

    // 将状态栏设置为亮模式
    fun applyLightStatusBar(light: Boolean): Boolean {
        val activity: Activity = context as Activity

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decor = activity.window.decorView
            // true ORs in the light flag, and false masks out just that bit, leaving the layout
            // flags set earlier untouched.
            val newSysVis: Int = decor.systemUiVisibility.run {
                when (light) {
                    true -> this or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    false -> this.and(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
                }
            }
            // The flags are written only when they changed, which skips a redundant system UI
            // update.
            if (decor.systemUiVisibility != newSysVis) {
                decor.systemUiVisibility = newSysVis
            }
        } else {
            // Below API 23 there is no light flag, so the non-light case gives the bar a
            // translucent black colour instead, and the light case does nothing.
            if (!light) {
                activity.window.statusBarColor = 0x33000000
            }
        }

        // The result is false on every path.
        return false
    }

    fun makeStatusBarTransparent() {
        val activity: Activity = context as Activity
        val window = activity.window
        val decor = window.decorView
        // Plain assignment replaces every flag already set, rather than adding to them.
        decor.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // This flag lets the window draw the bar background, so the transparent status bar colour
        // set next takes effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Make the status bar transparent
        window.setStatusBarColor(Color.TRANSPARENT)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Width comes from the parent's spec, while height ignores the spec and always equals the
        // status bar height.
        val width: Int = MeasureSpec.getSize(widthMeasureSpec)
        val statusBarHeight = StatusBarUtils.getStatusBarHeight(context)
        setMeasuredDimension(width, statusBarHeight)
    }

    fun setRootViewFitsSystemWindows(fitSystemWindows: Boolean) {
        val activity: Activity = context as Activity
        val winContent = activity.findViewById<View>(R.id.content) as ViewGroup
        // Only the first child of the content view is changed, and nothing happens when there are
        // no children.
        if (winContent.childCount > 0) {
            // This cast throws if that first child is not a ViewGroup.
            val rootView = winContent.getChildAt(0) as ViewGroup
            rootView.setFitsSystemWindows(fitSystemWindows)
        }
    }
}
