package app.di.factory8

import allevel.WeightHistoryEntry
import java.time.LocalDate

/**
 * The days to sync, the weight entries measured on the scale or by hand within them, and whether
 * Health Connect may be read and written.
 */
data class SyncWeightHistoryRequest(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val weightData: List<WeightHistoryEntry>,
    val isHCReadAllowed: Boolean,
    val isHCWriteAllowed: Boolean,
)
