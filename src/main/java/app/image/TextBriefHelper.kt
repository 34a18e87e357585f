/*
 * Returns the text of the first maxLines lines of a laid-out TextView.
 */
package app.image

import android.widget.TextView

object TextBriefHelper {

    fun getBriefText(tvBrief: TextView, maxLines: Int): String {
        val content = tvBrief.text
        val layout = tvBrief.layout
        var result = ""
        var lastEnd = 0

        for (i in 0 until maxLines) {
            // Each line runs from the previous line's end to its own, so the joined pieces have no
            // gaps.
            val lineEnd = layout.getLineEnd(i)
            val lineText = content.subSequence(lastEnd, lineEnd).toString()
            result += lineText
            lastEnd = lineEnd
        }

        return result
    }

}
