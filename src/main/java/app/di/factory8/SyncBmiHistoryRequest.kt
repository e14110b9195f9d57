/*
 * Bundles a start and end date with the list of BMI entries to sync.
 */
package app.di.factory8

import allevel.BmiHistoryEntry
import java.time.LocalDate

data class SyncBmiHistoryRequest(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val bmiData: List<BmiHistoryEntry>,
)
