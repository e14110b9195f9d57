/*
 * Carries the start and end timestamps of a BMI clearing period.
 */
package app.di.factory8

import java.time.OffsetDateTime

internal data class ClearAllBmiDataForPeriodRequest(
    val start: OffsetDateTime,
    val end: OffsetDateTime
)
