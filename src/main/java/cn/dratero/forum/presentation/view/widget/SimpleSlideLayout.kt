/*
 * A FrameLayout that starts hidden and animates its content with a Scroller over 1000 ms. show
 * makes it visible and scrolls back to scrollY 0. hide scrolls to slideDistance and, once that
 * scroll finishes, sets the view GONE and calls the finish listener. computeScroll drives each
 * frame and checks the finishPending flag that hide sets.
 */
package cn.dratero.forum.presentation.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.Scroller

open class SimpleSlideLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    // 滚动辅助
    private val scroller: Scroller
    // 最小有效滑动距离
    private var touchSlop: Int = 0
    // 滑动距离
    private var slideDistance: Int = 0
    // 滑出结束后是否隐藏并回调结束监听
    private var finishPending = false

    private var onFinishListener: OnFinishListener? = null

    init {
        scroller = Scroller(context)
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        /*  默认隐藏 */
        visibility = View.GONE
    }

    // 隐藏动画
    fun hide() {
        finishPending = true
        slideOut()
    }

    // 重置
    fun scrollToTop() {
        // Scrolls by -scrollY so the end position is always 0, whatever offset it starts from.
        scroller.startScroll(0, scrollY, 0, -scrollY, 1000)
        postInvalidate()
    }

    // 下滑出屏幕
    fun slideOut() {
        // slideDistance is the height recorded in onLayout, so before the first layout it is 0;
        // from scrollY 0 with height 800 the scroll runs 800 px.
        val distance = slideDistance - scrollY
        scroller.startScroll(0, scrollY, 0, distance, 1000)
        // 刷新
        postInvalidate()
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            // 执行重绘，回调 computeScroll
            postInvalidate()
            // All three conditions are needed: with no listener set, the view stays visible and
            // finishPending stays true.
            if (scroller.isFinished && finishPending && onFinishListener != null) {
                /* 布局结束 */
                visibility = View.GONE
                finishPending = false
                onFinishListener!!.onFinish()
            }
        }
    }

    // 显示
    fun show() {
        /*   布 局 开 始 显 示 */
        visibility = View.VISIBLE
        finishPending = false
        scrollToTop()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            // 测量一屏幕，作为最大移动高度
            slideDistance = height
        }
    }

    fun setOnFinishListener(onFinishListener: OnFinishListener) {
        this.onFinishListener = onFinishListener
    }

    companion object

    interface OnFinishListener {
        fun onFinish()
    }
}
