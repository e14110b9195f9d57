/*
 * Declares the suspending operations the feature's side-effect handlers delegate to, one call per
 * handled action or state change. Every method returns Unit, so handlers get no result back.
 */
package app.fenmeto

import app.scale.ScaleState
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import healthmetrics.DateRangeMode
import profilesync.LoadState
import java.time.LocalDate
import allevel.FenmeToHistoryEntry

interface FenmeToDataMiddleware {
    suspend fun loadEntries(state: FenmeToState)
    suspend fun syncState(entry: FenmeToHistoryEntry, state: FenmeToState)
    suspend fun loadDataRange(dateRange: DateRangeMode, loadState: LoadState)
    /**
     * Called with the range from RefreshAggregatedFenmeToData plus the user and scale slices of
     * global state.
     */
    suspend fun calculatePercentages(
        fenmeToHistory: DateRangeMode,
        loadState: LoadState,
        state: ScaleState
    )

    suspend fun saveDataPoint(source: HealthDataPointSource)
    suspend fun reloadData()
    suspend fun updateDataState(state: FenmeToState)
    suspend fun loadDataForDate(localDate: LocalDate)
}
