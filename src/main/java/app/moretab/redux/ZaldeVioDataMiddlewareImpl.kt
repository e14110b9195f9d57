/*
 * Turns visceral-fat requests from the redux layer into use case calls and reports results by
 * dispatching ZaldeVioState actions through actionDispatcher. Most methods end by dispatching
 * RefreshAggregatedZaldeVioData with a date range, which is either fixed or taken from the
 * currently loaded data. syncDataPoints and computeTrend do nothing unless the LoadState is
 * Loaded, and they bound their requests by the user's creation date and the current date. The
 * class keeps no mutable state of its own. It works only through the injected use cases, the
 * dispatcher and timeProvider.
 */
package app.moretab.redux

import java.time.ZoneId
import usecase.Result.Failure
import usecase.Result.Success
import app.di.factory8.ClearAllZaldeVioDataBySourceRequest
import app.di.factory8.ClearZaldeVioDataUseCase
import app.di.factory8.ClearAllZaldeVioDataForPeriodRequest
import app.di.factory8.GetHrvDataForPeriodUseCase
import app.di.factory8.GetRecentHrvDataUseCase
import app.di.factory8.GetBodyFatForPeriodUseCase
import app.di.factory8.GetAggregatedZaldeVioRequest
import app.di.factory8.SaveZaldeVioHistoryEntryUseCase
import app.di.factory8.SyncZaldeVioHistoryRequest
import app.di.factory8.SyncZaldeVioHistoryUseCase
import app.domain.model.TimeProvider
import app.functions2.ScaleMeasurement
import logging.Logger2
import app.redux.ActionDispatcher
import app.scale.ScaleMeasurementsState
import app.scale.ScaleState
import app.zaldevio.DataState2
import app.zaldevio.ZaldeVioDataMiddleware
import app.zaldevio.ViewState
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import healthmetrics.DateRangeMode
import healthmetrics.ZaldeVioState
import healthmetrics.resolveDateRange
import profilesync.LoadState
import allevel.ZaldeVioHistoryEntry
import java.time.Instant
import java.time.LocalTime
import java.time.LocalDate
import java.util.concurrent.TimeUnit

/**
 * Turns visceral fat requests into use case calls and reports each outcome by dispatching a
 * ZaldeVioState action.
 */
internal class ZaldeVioDataMiddlewareImpl(
    private val saveZaldeVioHistoryEntryUseCase: SaveZaldeVioHistoryEntryUseCase,
    private val syncZaldeVioHistoryUseCase: SyncZaldeVioHistoryUseCase,
    private val getAggregatedZaldeVioHistoryUseCase: GetBodyFatForPeriodUseCase,
    private val clearAllZaldeVioDataForPeriodUseCase: GetHrvDataForPeriodUseCase,
    private val clearAllZaldeVioDataBySourceUseCase: ClearZaldeVioDataUseCase,
    private val clearAllZaldeVioDataUseCase: GetRecentHrvDataUseCase,
    private val actionDispatcher: ActionDispatcher,
    private val timeProvider: TimeProvider
) : ZaldeVioDataMiddleware {

    /**
     * The result of clearAllZaldeVioDataUseCase.run() is ignored, so the refresh over
     * ExtendedDateRange is dispatched whether or not that call succeeded.
     */
    override suspend fun refreshState() {
        clearAllZaldeVioDataUseCase.run()
        actionDispatcher.dispatch(ZaldeVioState.RefreshAggregatedZaldeVioData(DateRangeMode.ExtendedDateRange))
    }

    /**
     * createdAt holds epoch seconds, so it is scaled to milliseconds and read as a local date in
     * the system zone. For example, 86400 becomes 86,400,000 ms, which is 1970-01-02T00:00Z. A
     * zone west of UTC turns that into 1970-01-01.
     */
    override suspend fun syncDataPoints(dateRangeMode: DateRangeMode, loadState: LoadState) {
        (loadState as? LoadState.Loaded)?.let { (user, _) ->
            // Stored as epoch seconds
            val date = Instant.ofEpochMilli(TimeUnit.SECONDS.toMillis(user.createdAt)).atZone(ZoneId.systemDefault()).toLocalDate()
            // resolveDateRange receives the mode, today's date from timeProvider and the creation
            // date, and its pair is destructured into the request bounds.
            val (from, to) = resolveDateRange(dateRangeMode, timeProvider.getLocalDate(), date)

            when (val result = getAggregatedZaldeVioHistoryUseCase.run(
                GetAggregatedZaldeVioRequest(
                    startDate = from,
                    endDate = to,
                )
            )) {
                is Success -> actionDispatcher.dispatch(
                    ZaldeVioState.Loaded(
                        zaldeVioHistory = result.value,
                        dateRange = dateRangeMode
                    )
                )
                is Failure -> {
                    // return@let leaves the lambda, so a failed fetch dispatches only
                    // LoadingFailed and skips the refresh below.
                    actionDispatcher.dispatch(ZaldeVioState.LoadingFailed(result.error))
                    return@let
                }
            }

            // Reached only after a Success, so the refresh always follows a Loaded dispatch for
            // the same range.
            actionDispatcher.dispatch(ZaldeVioState.RefreshAggregatedZaldeVioData(dateRangeMode))
        }
    }

    /**
     * The request covers the whole day, from midnight to LocalTime.MAX, with both ends at the zone
     * offset that applies now. The use case result is ignored before the refresh is dispatched.
     */
    override suspend fun loadDataForDate(date: LocalDate) {
        val localZoneOffset = timeProvider.getZoneOffset()
        clearAllZaldeVioDataForPeriodUseCase.run(
            request = ClearAllZaldeVioDataForPeriodRequest(
                start = date.atStartOfDay().atOffset(localZoneOffset),
                end = date.atTime(LocalTime.MAX).atOffset(localZoneOffset),
            )
        )
        actionDispatcher.dispatch(ZaldeVioState.RefreshAggregatedZaldeVioData(DateRangeMode.ExtendedDateRange))
    }

    override suspend fun trackZaldeVioHistoryEntry(
        entry: ZaldeVioHistoryEntry,
        viewState: ViewState
    ) {
        // A view state that is not Supported logs a warning and returns early, so nothing is saved
        // and no action is dispatched.
        if (viewState !is ViewState.Supported) {
            Logger2.warn("ZaldeVio state is not supported")
            return
        }
        saveZaldeVioHistoryEntryUseCase.run(entry)
        // The refresh reuses the range of the data that is already loaded, and falls back to
        // DefaultDateRange when no data is loaded.
        val dateRange = (viewState.dataState as? DataState2.Loaded)?.dateRange
            ?: DateRangeMode.DefaultDateRange
        actionDispatcher.dispatch(ZaldeVioState.RefreshAggregatedZaldeVioData(dateRange))
    }

    /**
     * Converts the loaded scale measurements into history entries and sends them with the resolved
     * range to the sync use case, which returns the history to display.
     */
    override suspend fun computeTrend(
        dateRangeMode: DateRangeMode,
        loadState: LoadState,
        scaleState: ScaleState
    ) {
        (loadState as? LoadState.Loaded)?.let { (user, _) ->
            // Stored as epoch seconds
            val date = Instant.ofEpochMilli(TimeUnit.SECONDS.toMillis(user.createdAt)).atZone(ZoneId.systemDefault()).toLocalDate()
            val (from, to) = resolveDateRange(dateRangeMode, timeProvider.getLocalDate(), date)

            // If the scale measurements are not Loaded, the list is empty, and the sync still runs
            // for the range with no entries.
            val scaleMeasurementsState = scaleState.scaleMeasurementsState as? ScaleMeasurementsState.Loaded
            val scaleMeasurements = scaleMeasurementsState?.scaleMeasurementsData?.flatEntries
                ?: emptyList<ScaleMeasurement>()

            val localZoneOffset = timeProvider.getZoneOffset()
            // recordId joins the prefix, zaldeVio and datetime as strings. sessionId uses only
            // datetime, so measurements taken at the same datetime share a session. loggedAt
            // applies the current zone offset.
            val visceralFats = scaleMeasurements.map {measurement ->
                val zaldeVio = measurement.zaldeVio
                val datetime = measurement.datetime

                ZaldeVioHistoryEntry(
                    recordId = "wl_hc_" + zaldeVio + datetime,
                    healthConnectId = null,
                    sessionId = "wl_hc_" + datetime,
                    loggedAt = datetime.atOffset(localZoneOffset),
                    source = HealthDataPointSource.BLE_DEVICE,
                    zaldeVio = measurement.zaldeVio,
                    visceralLevel = measurement.visceralLevel,
                )
            }

            val syncResult = syncZaldeVioHistoryUseCase.run(
                SyncZaldeVioHistoryRequest(
                    startDate = from,
                    endDate = to,
                    zaldeVioData = visceralFats,
                )
            )
            // Unlike syncDataPoints, a Success here dispatches only Loaded and no refresh. A
            // Failure is logged and then dispatched as LoadingFailed.
            when (syncResult) {
                is Success -> {
                    actionDispatcher.dispatch(
                        ZaldeVioState.Loaded(
                            zaldeVioHistory = syncResult.value,
                            dateRange = dateRangeMode
                        )
                    )
                }
                is Failure -> {
                    Logger2.error(syncResult.error, "Did not manage to sync visceral fat data")
                    actionDispatcher.dispatch(ZaldeVioState.LoadingFailed(syncResult.error))
                }
            }
        }
    }

    /**
     * A Supported view state triggers a refresh over ExtendedDateRange. Any other view state
     * dispatches ZaldeVioState.Supported instead.
     */
    override suspend fun saveSettings(viewState: ViewState) {
        if (viewState is ViewState.Supported) {
            actionDispatcher.dispatch(ZaldeVioState.RefreshAggregatedZaldeVioData(DateRangeMode.ExtendedDateRange))
        } else {
            actionDispatcher.dispatch(ZaldeVioState.Supported)
        }
    }

    /**
     * Follows the same range choice as trackZaldeVioHistoryEntry but saves nothing before it
     * dispatches.
     */
    override suspend fun observeChanges(viewState: ViewState) {
        if (viewState !is ViewState.Supported) {
            Logger2.warn("ZaldeVio state is not supported")
            return
        }

        val dateRange = (viewState.dataState as? DataState2.Loaded)?.dateRange
            ?: DateRangeMode.DefaultDateRange
        actionDispatcher.dispatch(ZaldeVioState.RefreshAggregatedZaldeVioData(dateRange))
    }

    /**
     * Runs the source-specific use case with the new source, ignores its result, then refreshes
     * over DefaultDateRange.
     */
    override suspend fun onSourceChanged(source: HealthDataPointSource) {
        clearAllZaldeVioDataBySourceUseCase.run(ClearAllZaldeVioDataBySourceRequest(source))
        actionDispatcher.dispatch(ZaldeVioState.RefreshAggregatedZaldeVioData(DateRangeMode.DefaultDateRange))
    }
}
