package com.jalvivo.obvibex.data.utils

import java.util.Calendar

/**
 * Date helpers of the week views.
 */
object WeekDateUtils {

    /** Whether [first] and [second] fall on the same calendar day, read with [calendar]. */
    @JvmStatic
    fun isSameDay(calendar: Calendar, first: Long, second: Long): Boolean {
        calendar.timeInMillis = first
        val year = calendar.get(Calendar.YEAR)
        val day = calendar.get(Calendar.DAY_OF_YEAR)
        calendar.timeInMillis = second
        return year == calendar.get(Calendar.YEAR) && day == calendar.get(Calendar.DAY_OF_YEAR)
    }
}
