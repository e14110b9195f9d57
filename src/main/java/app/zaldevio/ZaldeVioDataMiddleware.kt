package app.zaldevio

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import healthmetrics.DateRangeMode
import profilesync.LoadState
import allevel.ZaldeVioHistoryEntry
import app.scale.ScaleState
import java.time.LocalDate

/**
 * All operations are suspend functions invoked from the side-effect handlers that
 * ZaldeVioStoreHandler registers. Each handler calls exactly one of them.
 */
interface ZaldeVioDataMiddleware {

    suspend fun loadDataForDate(date: LocalDate)

    suspend fun trackZaldeVioHistoryEntry(entry: ZaldeVioHistoryEntry, viewState: ViewState)

    suspend fun refreshState()

    suspend fun syncDataPoints(dateRangeMode: DateRangeMode, loadState: LoadState)
    /**
     * Called from two handlers, one for MeasurementsReceived and one for SaveMeasurements.
     */
    suspend fun observeChanges(viewState: ViewState)
    suspend fun onSourceChanged(source: HealthDataPointSource)

    suspend fun computeTrend(
        dateRangeMode: DateRangeMode,
        loadState: LoadState,
        scaleState: ScaleState
    )

    suspend fun saveSettings(viewState: ViewState)

}
