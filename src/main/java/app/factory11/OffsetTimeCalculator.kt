package app.factory11

import java.util.Calendar

class OffsetTimeCalculator(
    private val converter: OffsetToTimePairConverter
) {
    // The offset counts quarter-hour steps; the converter turns it into an hour and a minute.
    fun toMillis(
        year: Int,
        month: Int,
        day: Int,
        offset: Int,
        isRoundUp: Boolean,
        calendar: Calendar
    ): Long {
        val (hour, minute) = converter.toTimePair(offset, isRoundUp)
        // Clears leftover milliseconds, which set() leaves untouched, so the same inputs always
        // give the same result.
        calendar.timeInMillis = 0
        calendar.set(year, month, day, hour, minute, 0)
        return calendar.timeInMillis
    }

}
