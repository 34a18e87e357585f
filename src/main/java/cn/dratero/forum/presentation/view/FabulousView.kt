/*
 * A like button drawn entirely through its background, where the string state fabulous chooses
 * between a liked and a not-liked drawable. updateFabulous sets the state with a static background
 * and returns the view for chaining. updateBackground then plays the like animation when the state
 * is liked.
 */
package cn.dratero.forum.presentation.view

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

class FabulousView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attributeSet, defStyleAttr) {
    /**
     * The cast fails at construction if the resource is not an AnimationDrawable.
     */
    var fabulousDrawable = ContextCompat.getDrawable(context, 2131231315) as AnimationDrawable
    var fabulousNormalDrawable = ContextCompat.getDrawable(context, 2131231340) as AnimationDrawable
    var fabulous = "0" // 0：没赞 1：赞过

    init {
        background = ContextCompat.getDrawable(context, 2131231316)
    }

    fun updateFabulous(fabulous: String): FabulousView {
        this.fabulous = fabulous
        background = when (fabulous) {
            "1" -> ContextCompat.getDrawable(context, 2131231339) // 赞过
            else -> ContextCompat.getDrawable(context, 2131231316) // 没赞
        }
        return this
    }

    fun updateBackground() {
        // Reads the state without changing it, so updateFabulous must have set it first.
        if (fabulous == "1") {
            background = fabulousDrawable
            // Stopping first makes start replay from the first frame even while the animation is
            // still running.
            fabulousDrawable.stop()
            fabulousDrawable.start()
        } else {
            background = ContextCompat.getDrawable(context, 2131231316)
        }
    }
}
