/*
 * Collapses a forum header as the user scrolls nested content, consuming vertical pre-scroll into
 * an offset that runs from a lower stop up to offsetRange. onMeasure measures six children by
 * position, derives the scroll range and starting positions once through initOffsets and
 * initSwitchTop, and onLayout places each child at its margins. onNestedPreScroll then advances
 * offset, turns it into two fractions, and from them moves the view pager, tab row, switch row and
 * search box and fades the forum image. offset keeps -1 until the first measure, and the scroll
 * path depends on the values set there and on activity being set in onFinishInflate.
 */
package cn.dratero.forum.presentation.view.community

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.NestedScrollingParent2
import androidx.viewpager.widget.ViewPager

import app.event.NestedScrollEvent

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import cn.dratero.forum.R
import cn.dratero.forum.presentation.view.widget.BannerView

import com.gyf.immersionbar.ImmersionBar

import org.greenrobot.eventbus.EventBus

/**
 * Lays out its children by child index and R.id lookups instead of FrameLayout gravity, and claims
 * vertical scroll before nested children see it.
 */
class CommunityLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle), NestedScrollingParent2 {
    /**
     * Resolved from the context in onFinishInflate; onNestedPreScroll passes it to ImmersionBar
     * for the status bar height.
     */
    lateinit var activity: Activity
    var imgForumOriginSize = 0
    var switchOriginMarginStart = 0
    var switchOriginMarginTop = 0
    /**
     * True once a NestedScrollEvent has been posted for the current gesture; onStopNestedScroll
     * clears it, so the event fires at most once per gesture.
     */
    var nestedScroll = false

    /**
     * Current collapse distance in pixels; -1 means initOffsets has not run yet, and it is set to
     * 0 there.
     */
    var offset = -1
    /**
     * Largest value offset may reach; stays -1 until initOffsets has run.
     */
    var offsetRange = -1
    /**
     * offset / offsetRange, going from 0 to 1 over the whole collapse; drives the image fade and
     * the switch row's movement.
     */
    var offsetPercent = -1f
    /**
     * Collapse progress measured from sectionBottomHeight instead of 0, floored at 0; drives the
     * tab row and the search box width.
     */
    var offsetPercent2 = -1f

    /**
     * Top of index3 before any scroll; the tab row is moved relative to this value.
     */
    var tabInitialMarginTop = -1
    var switchTxtInitialTop = -1
    var viewpagerMarginTop = -1

    /**
     * Measured part of index2 below the tab row; 80 is only the value used before initOffsets
     * replaces it.
     */
    var sectionBottomHeight = 80

    /**
     * onMeasure之后才能获取子View的高度，据此只计算一次滚动范围和各子View的初始位置
     */
    fun initOffsets() {
        // Child heights exist only after measuring, so the values are computed on the first
        // onMeasure pass and later passes keep them.
        if (offset != -1) {
            return
        }

        val index2 = findViewById<View>(R.id.index2)
        val index5 = findViewById<View>(R.id.index5)
        offset = 0
        // The header can collapse until only the search bar's height and vertical margins remain;
        // e.g. index2 600, index5 margins 40 and 10 with height 100 gives 600 - 40 - 100 - 10 =
        // 450.
        offsetRange = (index2.measuredHeight - ((index5.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) - index5.measuredHeight - ((index5.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0))

        val index3 = findViewById<View>(R.id.index3)
        // Height of index2 left below the tab row; e.g. 600 - 60 tall - 460 top margin = 80.
        sectionBottomHeight = index2.measuredHeight - index3.measuredHeight - ((index3.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
        tabInitialMarginTop = (index3.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

        val index4 = findViewById<View>(R.id.index4)
        viewpagerMarginTop = (index4.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

        val imgForum = findViewById<View>(R.id.img_forum)
        imgForumOriginSize = imgForum.measuredWidth

        val index6 = findViewById<View>(R.id.index6)
        val layoutParams = index6.layoutParams
        // Only MarginLayoutParams carry a start margin; any other params type counts as 0.
        switchOriginMarginStart = if (layoutParams is MarginLayoutParams) {
            MarginLayoutParamsCompat.getMarginStart(layoutParams)
        } else {
            0
        }
    }

    fun initSwitchTop() {
        val index2 = findViewById<View>(R.id.index2)
        val index6 = findViewById<View>(R.id.index6)
        val switchTxt = findViewById<View>(R.id.switchTxt)
        // Runs once; both tops place their view's bottom at index2's bottom minus index6's bottom
        // margin.
        if (switchTxtInitialTop == -1) {
            switchTxtInitialTop =
                index2.measuredHeight - ((index6.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) - switchTxt.measuredHeight

            // Starting top margin of the switch row; onNestedPreScroll subtracts switchTxtOffset
            // from it.
            switchOriginMarginTop =
                index2.measuredHeight - ((index6.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) - index6.measuredHeight
        }
    }

    fun layoutSearchView() {
        val view = findViewById<View>(R.id.index5)
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        // Interpolates the start margin from marginEnd at offsetPercent2 0 (symmetric margins) to
        // half the width at 1; e.g. width 1080, marginEnd 40, offsetPercent2 0.5 gives (540 - 40)
        // * 0.5 + 40 = 290.
        layoutParams.marginStart = (((0.5 * measuredWidth) - layoutParams.marginEnd) * offsetPercent2 + layoutParams.marginEnd).toInt()
        // Re-measured so the view's width shrinks to fit the new start margin before it is laid
        // out.
        measureChildWithMargins(view, measuredWidthAndState, 0, measuredHeightAndState, 0)
        val l = layoutParams.marginStart
        val t = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        // Right edge stays fixed at the end margin, so only the left edge moves.
        var r = measuredWidth
        if (view.layoutParams is MarginLayoutParams) {
            r -= MarginLayoutParamsCompat.getMarginEnd(view.layoutParams as MarginLayoutParams)
        }
        val b = view.measuredHeight + ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
        view.layout(l, t, r, b)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        try {
            var c = context
            // Unwraps ContextWrapper layers until an Activity is reached.
            while (c !is Activity && c is ContextWrapper) {
                c = c.baseContext
            }
            // If no Activity is reached the cast throws, the catch below swallows it, and activity
            // stays uninitialized.
            activity = c as Activity
        } catch (e: Exception) {
        }
    }

    override fun onLayout(p0: Boolean, p1: Int, p2: Int, p3: Int, p4: Int) {
        // Child 0 spans the full width from the top at its own measured height.
        getChildAt(0)?.layout(0, 0, measuredWidth, getChildAt(0).measuredHeight)

        // Child 1 fills the width between its start and end margins.
        getChildAt(1)?.let {
            it.layout(
                it.layoutParams.let { p -> if (p is MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(p) else 0 },
                (it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                measuredWidth - (it.layoutParams.let { p -> if (p is MarginLayoutParams) MarginLayoutParamsCompat.getMarginEnd(p) else 0 }),
                it.measuredHeight + ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
            )
        }

        // Children 2 through 5 sit at their start margin with their measured width, top edge at
        // their top margin.
        getChildAt(2)?.let {
            it.layout(
                it.layoutParams.let { p -> if (p is MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(p) else 0 },
                (it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                it.layoutParams.let { p -> if (p is MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(p) else 0 } + it.measuredWidth,
                it.measuredHeight + ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
            )
        }

        getChildAt(3)?.let {
            it.layout(
                it.layoutParams.let { p -> if (p is MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(p) else 0 },
                (it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                it.measuredWidth + (it.layoutParams.let { p -> if (p is MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(p) else 0 }),
                it.measuredHeight + ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
            )
        }

        getChildAt(4)?.let {
            it.layout(
                it.layoutParams.let { p -> if (p is MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(p) else 0 },
                (it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                it.measuredWidth + (it.layoutParams.let { p -> if (p is MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(p) else 0 }),
                it.measuredHeight + ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
            )
        }

        getChildAt(5)?.let {
            it.layout(
                it.layoutParams.let { p -> if (p is MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(p) else 0 },
                (it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                it.layoutParams.let { p -> if (p is MarginLayoutParams) MarginLayoutParamsCompat.getMarginStart(p) else 0 } + it.measuredWidth,
                it.measuredHeight + ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
            )
        }
    }

    override fun onMeasure(p0: Int, p1: Int) {
        setMeasuredDimension(p0, p1)
        getChildAt(0)?.let {
            measureChild(it, p0, p1)
        }
        getChildAt(1)?.let {
            measureChildWithMargins(it, p0, 0, p1, 0)
        }
        getChildAt(2)?.let {
            measureChildWithMargins(it, p0, 0, p1, 0)
        }
        getChildAt(3)?.let {
            measureChildWithMargins(it, p0, 0, p1, 0)
            val index5 = findViewById<View>(R.id.index2)
            val layoutParams = (it.layoutParams as ViewGroup.MarginLayoutParams)
            // A zero top margin is replaced once, so that the child's bottom plus its bottom
            // margin lines up with index2's bottom; the local named index5 holds index2.
            if (layoutParams.topMargin == 0) {
                layoutParams.topMargin = index5.measuredHeight - ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) - it.measuredHeight
            }
        }
        getChildAt(4)?.let {
            measureChildWithMargins(it, p0, 0, p1, 0)
            val index5 = findViewById<View>(R.id.index2)
            val layoutParams = (it.layoutParams as ViewGroup.MarginLayoutParams)
            if (layoutParams.topMargin == 0) {
                layoutParams.topMargin = index5.measuredHeight - ((it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) - it.measuredHeight
            }
        }

        // Must run before child 5 is measured, because its height uses offsetRange and offset.
        initOffsets()
        getChildAt(5)?.let {
            // Child 5 gets the parent height plus the collapse distance still left; e.g. 1800 +
            // 450 - 0 = 2250 at the start, shrinking as offset grows.
            measureChildWithMargins(
                it, p0, 0, MeasureSpec.makeMeasureSpec(
                    MeasureSpec.getSize(p1) + offsetRange - offset, MeasureSpec.getMode(
                        p1
                    )
                ), 0
            )
        }
        // Runs after the children are measured, because it reads index2, index6 and switchTxt
        // heights.
        initSwitchTop()
    }

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        var ok = false
        try {
            // Any exception from the default fling handling is swallowed and the fling is reported
            // as not consumed.
            ok = super.onNestedFling(target, velocityX, velocityY, consumed)
        } catch (e: java.lang.Exception) {
        }
        return ok
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        var ok = false
        try {
            ok = super.onNestedPreFling(target, velocityX, velocityY)
        } catch (e: java.lang.Exception) {
        }
        return ok
    }
    /**
     * Scroll left over after the child has scrolled is ignored; all collapsing happens in
     * onNestedPreScroll.
     */
    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        val viewPager = findViewById<ViewPager>(R.id.index4)
        // On pager page 1 the header can expand back to offset 0; on any other page it stops at
        // sectionBottomHeight.
        val stopOffset = if (viewPager.currentItem == 1) 0 else sectionBottomHeight
        // Already at a bound in the scroll direction: nothing is consumed and the return also
        // skips every repositioning step below.
        if (offset <= stopOffset && dy < 0 || offset >= offsetRange && dy > 0) {
            return
        } else {
            // 嵌套滚动的时候暂停点击轮播
            val banner = findViewById<BannerView>(R.id.banner)
            banner?.stopLoop()
            // Upward scroll is clamped to the distance left; e.g. offset 400, range 450, dy 70
            // consumes 50.
            if (dy > 0 && dy >= offsetRange - offset) {
                consumed[1] = offsetRange - offset
            } else if (dy < 0) {
                // Downward scroll is clamped to the stop; e.g. offset 100, stop 80, dy -50
                // consumes -20, giving offset 80.
                if ((-dy) >= offset - stopOffset) {
                    consumed[1] = stopOffset - offset
                } else {
                    consumed[1] = dy
                }
            } else {
                consumed[1] = dy
            }
            offset += consumed[1]
            // e.g. offset 265, sectionBottomHeight 80, offsetRange 450 gives (265 - 80) / (450 -
            // 80) = 0.5.
            offsetPercent2 = (offset.toFloat() - sectionBottomHeight) / (offsetRange - sectionBottomHeight)
            if (offsetPercent2 < 0) {
                offsetPercent2 = 0f
            }
            offsetPercent = (offset.toFloat()) / offsetRange
            LogUtils.dTag(
                CommunityLayout::class.java.simpleName,
                "consumed" + consumed[1] + "dy" + dy + "\noffset" + offset + "\noffsetRange" + offsetRange + "\noffsetPercent" + offsetPercent + "\noffsetPercent2" + offsetPercent2
            )
            // Posted only for upward scroll that the header took in, once per gesture.
            if (dy > 0 && !nestedScroll) {
                EventBus.getDefault().post(NestedScrollEvent())
                nestedScroll = true
            }
        }

        val index4FrameLayoutParams = viewPager.layoutParams as ViewGroup.MarginLayoutParams
        // The view pager moves up by exactly the collapse distance and is relaid out at once,
        // without a layout pass.
        index4FrameLayoutParams.topMargin = viewpagerMarginTop - offset
        viewPager.layout(
            0,
            (viewPager.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            viewPager.measuredWidth,
            viewPager.measuredHeight + ((viewPager.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
        )

        val tabLayout = findViewById<View>(R.id.index3)
        val tabTv = findViewById<View>(R.id.tabTv)
        val switchLayout = findViewById<View>(R.id.index6)
        val imgForum = findViewById<ImageView>(R.id.img_forum)
        val switchImg = findViewById<View>(R.id.switchImg)
        val anchorView = findViewById<View>(R.id.anchor)

        val intArray = IntArray(2)
        anchorView.getLocationInWindow(intArray)
        // Moves the tab row by offsetPercent2 times its distance from its starting top to the
        // anchor's window top less the status bar height; no shift while offset is negative.
        val tabTvOffset = if (offset < 0) 0 else (offsetPercent2 * (tabInitialMarginTop + ImmersionBar.getStatusBarHeight(activity) - intArray[1])).toInt()
        // Same scheme for the switch row, scaled by offsetPercent and starting from
        // switchTxtInitialTop.
        val switchTxtOffset = (offsetPercent * (switchTxtInitialTop - intArray[1] + ImmersionBar.getStatusBarHeight(activity))).toInt()
        // Scrolls the tab row's content sideways by up to half the width minus half of tabTv and
        // 3dp, in step with offsetPercent2.
        tabLayout.scrollTo(((measuredWidth.div(2) - tabTv.measuredWidth.div(2) - SizeUtils.dp2px(3f)) * offsetPercent2).toInt(), 0)
        tabLayout.layout(0, tabInitialMarginTop - tabTvOffset, tabLayout.measuredWidth, tabLayout.measuredHeight + tabInitialMarginTop - tabTvOffset)
        (tabLayout.layoutParams as ViewGroup.MarginLayoutParams).topMargin = tabInitialMarginTop - tabTvOffset

        // The forum image fades from opaque at offset 0 to clear at offsetRange.
        imgForum.alpha = 1f - offsetPercent
        // Margins are written back to the layout params so a later onLayout keeps the moved
        // positions.
        val index6LayoutParams = switchLayout.layoutParams as ViewGroup.MarginLayoutParams

        // index6.marginStart
        index6LayoutParams.marginStart = (switchOriginMarginStart - (imgForum.measuredWidth - switchImg.measuredWidth) * offsetPercent).toInt()
        // index6.topMargin
        index6LayoutParams.topMargin = switchOriginMarginTop - switchTxtOffset
        // Laid out directly so the move shows during the scroll without waiting for a layout pass.
        switchLayout.layout(
            index6LayoutParams.marginStart,
            index6LayoutParams.topMargin,
            index6LayoutParams.marginStart + switchLayout.measuredWidth,
            index6LayoutParams.topMargin + switchLayout.measuredHeight
        )
        // The search box follows the same collapse progress through offsetPercent2.
        layoutSearchView()
        // The tab row fades only on page 1, the page where the header can expand back to offset 0.
        if (viewPager.currentItem == 1) {
            tabLayout.alpha = 1f - offsetPercent
        }
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        // Clears the flag so the next gesture can post NestedScrollEvent again.
        nestedScroll = false
        // 嵌套滚动结束后恢复轮播
        val banner: BannerView? = findViewById(R.id.banner)
        banner?.startLoop()
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // Accepts every nested scroll, whatever its axes or type.
        return true
    }

    override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
    }
}
