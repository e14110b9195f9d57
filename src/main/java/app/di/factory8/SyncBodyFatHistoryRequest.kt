/*
 * Bundles a date range and a list of body fat entries with the isHCReadAllowed and
 * isHCWriteAllowed flags.
 */
package app.di.factory8

import allevel.BodyFatHistoryEntry
import java.time.LocalDate

data class SyncBodyFatHistoryRequest(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val bodyFatData: List<BodyFatHistoryEntry>,
    val isHCReadAllowed: Boolean,
    val isHCWriteAllowed: Boolean
)
