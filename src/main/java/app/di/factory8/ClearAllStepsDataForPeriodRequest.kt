/*
 * Time range for clearing steps data, plus a flag for Health Connect deletion.
 */
package app.di.factory8

import java.time.OffsetDateTime

data class ClearAllStepsDataForPeriodRequest(
    val start: OffsetDateTime,
    val end: OffsetDateTime,
    val shouldDeleteFromHealthConnect: Boolean,
)
