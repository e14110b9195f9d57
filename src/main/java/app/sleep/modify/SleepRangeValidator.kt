/*
 * Accepts a range only when start is before end, both are no later than the time provider's now,
 * and the span is at most 23 whole hours.
 */
package app.sleep.modify

import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

internal class SleepRangeValidator(
    private val mapper: AddOrEditSleepDataPointViewStateMapper,
) : (LocalDateTime, LocalDateTime) -> Boolean {
    override fun invoke(start: LocalDateTime, end: LocalDateTime): Boolean {
        if (start >= end) return false
        val now = mapper.timeProvider.getLocalDateTime()
        // until truncates to whole hours. For example, 22:00 to 21:59 the next day counts as 23
        // and passes, while 22:00 to 22:00 the next day counts as 24 and fails.
        return start <= now &&
                end <= now &&
                start.until(end, ChronoUnit.HOURS) <= 23 // validate that max 23 hours selected
    }
}
