/*
 * Holds a start and end OffsetDateTime, each with its own UTC offset.
 */
package app.di.factory8

import java.time.OffsetDateTime

data class ClearAllZaldeVioDataForPeriodRequest(
    val start: OffsetDateTime,
    val end: OffsetDateTime
)
