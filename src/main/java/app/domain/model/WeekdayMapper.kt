/*
 * Turns epoch milliseconds into a weekday label; RecentDays calls it once per day.
 */
package app.domain.model

interface WeekdayMapper {
    fun formatWeekday(millis: Long): String
}
