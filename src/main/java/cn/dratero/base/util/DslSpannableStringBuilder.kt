/*
 * Receiver of buildSpannableString; each append adds text plus its own spans.
 */
package cn.dratero.base.util

interface DslSpannableStringBuilder {
    fun append(text: String, init: (DslSpan.() -> Unit)? = null)
}
