/*
 * Plays a looping frame animation by swapping the view's background among 72 drawables. In
 * onFinishInflate, an ObjectAnimator is set to drive an int "animationFrame" property from the
 * first index to the last over 2 seconds, restarting without end, and it calls setAnimationFrame
 * with each value. Visibility changes and window attach and detach start and cancel that animator.
 * Setup happens only in onFinishInflate, so the view must be inflated for the animator to have a
 * target and values.
 */
package cn.dratero.base.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import cn.dratero.base.R

class ColgLoadingAnimView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * The list order is the playback order, and each animator value is used directly as an index
     * into this list.
     */
    private val frameIds = listOf(
        R.drawable.icon_start_cache_01,
        R.drawable.icon_start_cache_02,
        R.drawable.icon_start_cache_03,
        R.drawable.icon_start_cache_04,
        R.drawable.icon_start_cache_05,
        R.drawable.icon_start_cache_06,
        R.drawable.icon_start_cache_07,
        R.drawable.icon_start_cache_08,
        R.drawable.icon_start_cache_09,
        R.drawable.icon_start_cache_10,
        R.drawable.icon_start_cache_11,
        R.drawable.icon_start_cache_12,
        R.drawable.icon_start_cache_13,
        R.drawable.icon_start_cache_14,
        R.drawable.icon_start_cache_15,
        R.drawable.icon_start_cache_16,
        R.drawable.icon_start_cache_17,
        R.drawable.icon_start_cache_18,
        R.drawable.icon_start_cache_19,
        R.drawable.icon_start_cache_20,
        R.drawable.icon_start_cache_21,
        R.drawable.icon_start_cache_22,
        R.drawable.icon_start_cache_23,
        R.drawable.icon_start_cache_24,
        R.drawable.icon_start_cache_25,
        R.drawable.icon_start_cache_26,
        R.drawable.icon_start_cache_27,
        R.drawable.icon_start_cache_28,
        R.drawable.icon_start_cache_29,
        R.drawable.icon_start_cache_30,
        R.drawable.icon_start_cache_31,
        R.drawable.icon_start_cache_32,
        R.drawable.icon_start_cache_33,
        R.drawable.icon_start_cache_34,
        R.drawable.icon_start_cache_35,
        R.drawable.icon_start_cache_36,
        R.drawable.icon_start_cache_37,
        R.drawable.icon_start_cache_38,
        R.drawable.icon_start_cache_39,
        R.drawable.icon_start_cache_40,
        R.drawable.icon_start_cache_41,
        R.drawable.icon_start_cache_42,
        R.drawable.icon_start_cache_43,
        R.drawable.icon_start_cache_44,
        R.drawable.icon_start_cache_45,
        R.drawable.icon_start_cache_46,
        R.drawable.icon_start_cache_47,
        R.drawable.icon_start_cache_48,
        R.drawable.icon_start_cache_49,
        R.drawable.icon_start_cache_50,
        R.drawable.icon_start_cache_51,
        R.drawable.icon_start_cache_52,
        R.drawable.icon_start_cache_53,
        R.drawable.icon_start_cache_54,
        R.drawable.icon_start_cache_55,
        R.drawable.icon_start_cache_56,
        R.drawable.icon_start_cache_57,
        R.drawable.icon_start_cache_58,
        R.drawable.icon_start_cache_59,
        R.drawable.icon_start_cache_60,
        R.drawable.icon_start_cache_61,
        R.drawable.icon_start_cache_62,
        R.drawable.icon_start_cache_63,
        R.drawable.icon_start_cache_64,
        R.drawable.icon_start_cache_65,
        R.drawable.icon_start_cache_66,
        R.drawable.icon_start_cache_67,
        R.drawable.icon_start_cache_68,
        R.drawable.icon_start_cache_69,
        R.drawable.icon_start_cache_70,
        R.drawable.icon_start_cache_71,
        R.drawable.icon_start_cache_72
    )

    /**
     * One animator is shared by startLoading and stopLoading. It is created empty and gets its
     * settings in onFinishInflate.
     */
    private val animator = ObjectAnimator()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Target plus property name make the animator look up setAnimationFrame on this view.
        animator.target = this
        animator.setPropertyName("animationFrame")
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.repeatMode = ObjectAnimator.RESTART
        // The range 0 to size - 1 (0 to 71) keeps every animated value a valid index into
        // frameIds.
        animator.setIntValues(0, frameIds.size - 1)
        // 2000 ms spread over 72 frames comes to about 28 ms per frame.
        animator.duration = 2_000L
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // changedView may be an ancestor, so this reacts to visibility changes above this view
        // too, and any value other than VISIBLE cancels.
        if (visibility == View.VISIBLE) {
            startLoading()
        } else {
            stopLoading()
        }
    }

    // Called by the animator through reflection, so it has to stay public
    fun setAnimationFrame(index: Int) {
        // Each frame loads a Drawable from resources and replaces the whole background.
        background = ContextCompat.getDrawable(context, frameIds[index])
    }

    fun startLoading() {
        animator.start()
    }

    fun stopLoading() {
        // Cancelling leaves the background on whatever frame was last set.
        animator.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // isShown is true only if this view and all its ancestors are visible, so a hidden view
        // stays idle when attached.
        if (isShown) {
            startLoading()
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling before super stops frame callbacks from reaching a view that is leaving the
        // window.
        stopLoading()
        super.onDetachedFromWindow()
    }
}
