/*
 * Bundles a date range, a tracker data list, and heart-rate read and write permission flags.
 */
package app.di.factory8

import java.time.LocalDate

public data class SyncHeartRateHistoryRequest(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val fitnessTrackerData: ArrayList<*>,
    val isHeartRateWriteAllowed: Boolean,
    val isHeartRateReadAllowed: Boolean
)
