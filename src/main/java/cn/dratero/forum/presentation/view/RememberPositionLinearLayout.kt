/*
 * A LinearLayout with the three standard view constructors and no added behavior, usable from XML
 * or code.
 */
package cn.dratero.forum.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class RememberPositionLinearLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attributeSet, defStyleAttr)
