/*
 * Fills a TextView with spanned text built by a DSL block.
 */
package cn.dratero.base.util

import android.text.method.LinkMovementMethod
import android.widget.TextView

fun TextView.buildSpannableString(init: DslSpannableStringBuilder.() -> Unit) {
    val impl = DslSpannableStringBuilderImpl()
    impl.init()
    // Needed for ClickableSpan taps to reach their handlers.
    movementMethod = LinkMovementMethod.getInstance()
    text = impl.build()
}
