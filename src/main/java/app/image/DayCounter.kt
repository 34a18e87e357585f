/*
 * Stores a target day-of-year in shared preferences and tells whether the current day has reached
 * it.
 */
package app.image

import com.blankj.utilcode.util.SPUtils
import java.util.Calendar

object DayCounter {

    fun isAfterStoredDay(key: String): Boolean {
        val calendar = Calendar.getInstance()
        return calendar[Calendar.DAY_OF_YEAR] >= SPUtils.getInstance().getInt(key)
    }

    fun saveDayOffset(key: String, offset: Int) {
        val calendar = Calendar.getInstance()
        // The stored day is capped at the year's last day: on day 360 of a 365-day year, offset 10
        // stores 365, not 370.
        SPUtils.getInstance().put(key, minOf(calendar[Calendar.DAY_OF_YEAR] + offset, calendar.getActualMaximum(Calendar.DAY_OF_YEAR)))
    }

}
