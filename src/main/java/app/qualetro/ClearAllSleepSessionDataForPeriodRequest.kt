/*
 * Time range to clear, as offset date-times, and whether to delete from Health Connect too.
 */
package app.qualetro

import java.time.OffsetDateTime

data class ClearAllSleepSessionDataForPeriodRequest(
    val start: OffsetDateTime,
    val end: OffsetDateTime,
    val shouldDeleteFromHealthConnect: Boolean
)
