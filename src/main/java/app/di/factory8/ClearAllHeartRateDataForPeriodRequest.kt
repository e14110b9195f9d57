/*
 * Holds a time range and whether Health Connect records are also deleted.
 */
package app.di.factory8

import java.time.OffsetDateTime

data class ClearAllHeartRateDataForPeriodRequest(
    val start: OffsetDateTime,
    val end: OffsetDateTime,
    val shouldDeleteFromHealthConnect: Boolean,
)
