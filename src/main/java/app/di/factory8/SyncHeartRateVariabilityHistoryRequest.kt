/*
 * Sent whole to syncHeartRateVariabilityHistory; the out Any projection lets any ArrayList be
 * passed but blocks adding elements through it.
 */
package app.di.factory8

import java.time.LocalDate

data class SyncHeartRateVariabilityHistoryRequest(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val fitnessTrackerData: java.util.ArrayList<out Any>,
    val isHrvWriteAllowed: Boolean,
    val isHrvReadAllowed: Boolean,
)
