/*
 * Text view that paints a red pill behind its single line of text: an end circle as wide as the
 * view is tall on each side, joined by a rectangle. onMeasure keeps the width at least the height,
 * so a short label gets a round badge.
 */
package cn.dratero.basekt.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import cn.dratero.android.R

class BadgeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val mRect by lazy { Rect() }
    private val mRectF by lazy { RectF() }
    val mPaint by lazy { Paint() }
    val mMeasurePaint by lazy { Paint() }

    init {
        mPaint.color = ContextCompat.getColor(Utils.getApp(), R.color.new_message)
        maxLines = 1
    }

    override fun onDraw(canvas: Canvas) {
        mPaint.color = Color.RED //设置画笔颜色
        mRectF.set(0f, 0f, measuredHeight.toFloat(), measuredHeight.toFloat())

        canvas?.drawOval(mRectF, mPaint)
        mRectF.set(
            (measuredWidth - measuredHeight).toFloat(), 0f, measuredWidth.toFloat(),
            measuredHeight.toFloat()
        )
        canvas?.drawOval(mRectF, mPaint)
        // Example: at 60 by 20 the circles span x 0 to 20 and 40 to 60, and the rectangle spans 10
        // to 50, filling the gap between the circle centres.
        mRect.set(measuredHeight / 2, 0, measuredWidth - measuredHeight / 2, measuredHeight)
        canvas?.drawRect(mRect, mPaint)
        // Called after the shapes so the text is drawn over the background.
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (MeasureSpec.getSize(measuredWidth) < MeasureSpec.getSize(measuredHeight)) {
            setMeasuredDimension(measuredHeight, measuredHeight)
        }
    }

}
