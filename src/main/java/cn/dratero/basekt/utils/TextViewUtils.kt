/*
 * Truncates a SpannableStringBuilder so that it fits a TextView's width within a maximum number of
 * lines, then appends an ellipsis. setText walks textCopy one line at a time, cutting either a
 * newline-ended run or the run that fits the width, and adds each cut length to start. If text is
 * still left after the final round, text is cut at start and the ellipsis is appended.
 */
package cn.dratero.basekt.utils

import android.graphics.text.LineBreaker
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.CharacterStyle
import android.widget.TextView

class TextViewUtils {
    companion object {
        /**
         * 自动截断多行TextView
         *
         * @param textView     TextView
         * @param width        TextView宽度
         * @param maxLines     最大显示行数
         * @param text         内容
         * @param textCopy     内容副本，断行计算时会被逐步删除
         * @param ellipsis     末尾替换符号
         * @param span         替换符号Span
         */
        @JvmStatic
        fun setText(textView: TextView, width: Int, maxLines: Int, text: SpannableStringBuilder,
                    textCopy: SpannableStringBuilder, ellipsis: CharSequence,
                    span: CharacterStyle?) {
            textView.paint.isSubpixelText = true
            if (Build.VERSION.SDK_INT >= 23) {
                textView.breakStrategy = LineBreaker.BREAK_STRATEGY_SIMPLE
            }

            // 循环断行显示
            var start = 0
            var end: Int
            var result = false

            var i = 0
            // Runs maxLines rounds and consumes textCopy, so it must be a separate copy.
            while (i < maxLines) {
                end = textCopy.indexOf("\n")

                // 换行
                if (end != -1) {
                    textCopy.delete(0, end + 1)
                    result = textCopy.isNotEmpty()
                    // On the last round the newline is not counted, so cutting at start removes it
                    // and the ellipsis follows the last line's text directly.
                    if (i < maxLines - 1) end++
                    // 不换行
                } else {
                    var w = width.toFloat()

                    // 最后一轮裁去末尾宽度以容纳省略号
                    if (i == maxLines - 1) {
                        w -= textView.paint.measureText(ellipsis.toString())
                    }

                    end = textView.paint.breakText(textCopy, 0, textCopy.length, true, w, null)
                    result = end < textCopy.length
                    textCopy.delete(0, end)
                }

                i++
                start += end
            }

            // 添加末尾替换符
            if (result) {
                // text must match what textCopy held at the start. For example, with maxLines 2,
                // "ab\ncdef" and room for two characters on line two: start = 3 + 2 = 5, which
                // gives "ab\ncd" plus the ellipsis.
                text.delete(start, text.length)

                end = text.length
                text.append(ellipsis)
                text.setSpan(span, end, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            textView.text = text
        }
    }
}
