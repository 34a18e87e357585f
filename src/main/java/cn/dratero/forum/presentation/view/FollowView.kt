/*
 * A follow button whose background, text colour and label come from a relationship code passed to
 * setStatus. It stays hidden until a recognized code arrives, and it hides again for null or any
 * other code.
 */
package cn.dratero.forum.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import cn.dratero.android.R

class FollowView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attributeSet, defStyleAttr) {
    var defaultStatus = "3"

    init {
        visibility = View.GONE
    }
    /**
     * Makes the view visible first so that each matched branch only has to style it; the else
     * branch undoes this for unknown codes.
     */
    fun setStatus(unit: String?) {
        visibility = View.VISIBLE
        when (unit) {
            "0.5" -> {
                // Uses the same label as the not-followed case, but with white text on its own
                // background.
                setBackgroundResource(2131232007)
                setTextColor(ContextCompat.getColor(context, R.color.white))
                text = "+\t关注"
            }
            "0" -> {
                // 未关注
                setBackgroundResource(2131232008)
                setTextColor(ContextCompat.getColor(context, 2131099718))
                text = "+\t关注"
            }
            "1" -> {
                // 已关注
                setBackgroundResource(2131232012)
                setTextColor(ContextCompat.getColor(context, 2131099723))
                text = "已关注"
            }
            "2" -> {
                // Styled like the followed case, but with a mutual-follow label.
                setBackgroundResource(2131232012)
                setTextColor(ContextCompat.getColor(context, 2131099723))
                text = "互相关注"
            }
            "black_list" -> {
                // 黑名单
                setBackgroundResource(2131232012)
                // Uses the same background as the followed states, with its own text colour and a
                // remove-from-list label.
                setTextColor(ContextCompat.getColor(context, 2131099776))
                text = "移除黑名单"
            }
            else -> {
                visibility = View.GONE
            }
        }
    }
}
