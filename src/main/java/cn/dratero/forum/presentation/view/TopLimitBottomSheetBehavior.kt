/*
 * Makes a bottom sheet stop responding once it is near the top of its parent. Upward nested
 * scrolls are passed by when the sheet's y is below 300. Direct touches are ignored below 400. At
 * y 350, for example, nested scrolling still drags the sheet but touches do not.
 */
package cn.dratero.forum.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

class TopLimitBottomSheetBehavior<V : View> : BottomSheetBehavior<V> {

    constructor() : super()
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: V, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        // Y坐标小于300且向上滑动时，不处理嵌套滑动
        if (child.y < 300 && dy > 0) {
            // Returns before super, so the sheet neither moves nor consumes any dy.
            return
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
    }

    override fun onTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        // Y坐标小于400时，不处理触摸事件
        if (child.y < 400) {
            // Returning false leaves the touch to the sheet's content.
            return false
        }
        return super.onTouchEvent(parent, child, event)
    }
}
