/*
 * A LinearLayout whose onInterceptTouchEvent always returns true, so its children never receive
 * touch events and the layout itself handles them.
 */
package cn.dratero.forum.presentation.view.discovery

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class ClickableLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

}
