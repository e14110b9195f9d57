/*
 * Carries an HRV clearing period and a flag for also deleting from Health Connect.
 */
package app.di.factory8

import java.time.OffsetDateTime

internal data class ClearAllHrvDataForPeriodRequest(
    val start: OffsetDateTime,
    val end: OffsetDateTime,
    val shouldDeleteFromHealthConnect: Boolean
)
