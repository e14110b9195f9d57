package app.sorting

import java.time.OffsetDateTime

/**
 * Orders date-times by the instant they stand for.
 */
object DateTimeOrder {

    fun max(first: OffsetDateTime, second: OffsetDateTime): OffsetDateTime =
        if (second.isAfter(first)) second else first
}
