package session.data

import java.time.Instant
import java.time.temporal.WeekFields

/**
 * The day, week, month and year of the first session that started at [firstSessionMillis], in the
 * time provider's zone; null while no first session is stored (0).
 */
fun SessionTimeHolder.extract(firstSessionMillis: Long): FirstSessionData? {
    if (firstSessionMillis <= 0L) return null
    val date = Instant.ofEpochMilli(firstSessionMillis).atOffset(timeProvider.getZoneOffset()).toLocalDate()
    return FirstSessionData(
        dayNumber = date.dayOfMonth,
        weekNumber = date.get(WeekFields.ISO.weekOfWeekBasedYear()),
        monthNumber = date.monthValue,
        year = date.year,
    )
}
