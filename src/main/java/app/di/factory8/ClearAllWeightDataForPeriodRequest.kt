/*
 * Holds a start and end time, plus whether Health Connect deletion applies.
 */
package app.di.factory8

import java.time.OffsetDateTime

data class ClearAllWeightDataForPeriodRequest(
    val start: OffsetDateTime,
    val end: OffsetDateTime,
    val shouldDeleteFromHealthConnect: Boolean
)
