/*
 * Wraps one SpannableStringBuilder that grows with each append; build returns that same instance.
 */
package cn.dratero.base.util

import android.text.SpannableStringBuilder
import android.text.Spanned

internal class DslSpannableStringBuilderImpl : DslSpannableStringBuilder {

    private val stringBuilder = SpannableStringBuilder()

    override fun append(text: String, init: (DslSpan.() -> Unit)?) {
        // Spans cover only the newly appended range: appending "cd" after "ab" spans 2 to 4, and
        // EXCLUSIVE_EXCLUSIVE keeps later appends from inheriting them.
        val startLength = stringBuilder.length
        stringBuilder.append(text)
        val endLength = stringBuilder.length
        val dslSpan = DslSpanImpl()
        init?.invoke(dslSpan)
        dslSpan.spans.forEach {
            stringBuilder.setSpan(it, startLength, endLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun build(): SpannableStringBuilder {
        return stringBuilder
    }
}
