/*
 * Start and end bounds of a period, both with offsets; their order is not checked.
 */
package app.di.factory8

import java.time.OffsetDateTime

data class ClearAllMuscleMassDataForPeriodRequest(
    val start: OffsetDateTime,
    val end: OffsetDateTime,
)
