/*
 * Suspend operations that the BMI effect handlers call from their reduce and handle methods, each
 * taking slices of GlobalState such as date range, profile load state, scale state or BMI
 * HardwareSupportState.
 */
package app.bmi.data

import app.scale.ScaleState
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import healthmetrics.DateRangeMode
import profilesync.LoadState
import java.time.LocalDate
import allevel.BmiHistoryEntry

interface BmiDataMiddleware {
    suspend fun refreshEntries(
        dateRange: DateRangeMode,
        profileState: LoadState,
        scaleState: ScaleState,
    )

    suspend fun fetchEntries(range: DateRangeMode, profileState: LoadState)

    suspend fun loadEntries()

    suspend fun deleteEntry(date: LocalDate)

    suspend fun updateEntry(
        entry: BmiHistoryEntry,
        hardwareSupportState: HardwareSupportState,
    )

    /**
     * Called by FetchSupportEffect when the assigned hardware changes and by
     * ReloadOnSupportEffect.
     */
    suspend fun checkHardwareSupport(hardwareSupportState: HardwareSupportState)

    /**
     * Called by both HardwareChangeEffect and ReloadOnDataEffect.
     */
    suspend fun handleHardwareChange(hardwareSupportState: HardwareSupportState)

    suspend fun saveDataPoint(source: HealthDataPointSource)
}
