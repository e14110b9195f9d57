/*
 * Declares the suspending data operations behind muscle mass data. Each side effect registered by
 * MuscleMassFeature forwards its action to one of these methods, passing slices of GlobalState
 * read at that moment.
 */
package data.dates

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import healthmetrics.DateRangeMode
import app.scale.ScaleState
import profilesync.LoadState
import allevel.MuscleMassHistoryEntry
import java.time.LocalDate

interface MuscleMassDataMiddleware {

    suspend fun fetchEntries(muscleMassState: MuscleMassState)

    suspend fun fetchAll()

    suspend fun updateEntry(
        updatedEntry: MuscleMassHistoryEntry,
        muscleMassState: MuscleMassState
    )

    suspend fun deleteEntry(date: LocalDate)

    /**
     * Callers pass the user properties state as loadState.
     */
    suspend fun loadRange(
        dateRange: DateRangeMode,
        loadState: LoadState
    )

    suspend fun reloadAfterChange(muscleMassState: MuscleMassState)

    suspend fun refreshRange(
        dateRange: DateRangeMode,
        loadState: LoadState,
        scaleState: ScaleState
    )

    suspend fun syncHealthData(source: HealthDataPointSource)
}
