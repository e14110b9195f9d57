/*
 * Redux middleware that turns data requests into use-case calls and then dispatches follow-up
 * actions through the injected dispatcher. Most methods change stored data (clear everything,
 * clear by source, clear one day, or save an entry) and then dispatch RefreshAggregatedFenmeToData
 * with a DateRangeMode to trigger a reload. calculatePercentages and loadDataRange work out a
 * concrete date window and dispatch Loaded or LoadingFailed depending on the use-case Result. Each
 * method receives the state it needs as an argument, and the class keeps only its injected
 * dependencies.
 */
package app.moretab.redux

import app.di.factory8.AggregatedFenmeToRequest
import app.di.factory8.DeleteByIdUseCaseAdapter
import app.di.factory8.ClearAllFenmeToDataForPeriodRequest
import app.di.factory8.ClearFenmeToDataForPeriodAdapter
import app.di.factory8.ClearAllDataForTypeUseCaseAdapter
import app.di.factory8.ClearAllFenmeToDataBySourceRequest
import app.di.factory8.GetAggregatedBodyFatUseCase
import app.di.factory8.SaveFenmeToHistoryEntryUseCase
import app.di.factory8.SyncFenmeToHistoryRequest
import app.di.factory8.WeightHistoryQueryUseCase
import app.domain.model.TimeProvider
import app.scale.ScaleMeasurementsState
import app.scale.ScaleState
import app.fenmeto.FenmeToDataMiddleware
import app.fenmeto.DataState2 as FenmeToDataState
import app.fenmeto.FenmeToState
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import usecase.Result
import healthmetrics.DateRangeMode
import healthmetrics.FenmeToState as HealthMetricsAction
import healthmetrics.resolveDateRange
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import logging.Logger
import profilesync.LoadState
import app.redux.ActionDispatcher
import allevel.FenmeToHistoryEntry

internal class FenmeToMiddlewareImpl (
    private val saveFenmeToHistoryEntryUseCase: SaveFenmeToHistoryEntryUseCase,
    private val syncFenmeToHistoryUseCase: WeightHistoryQueryUseCase,
    private val getAggregatedFenmeToHistoryUseCase: GetAggregatedBodyFatUseCase,
    private val clearAllFenmeToDataForPeriodUseCase: ClearFenmeToDataForPeriodAdapter,
    private val clearAllFenmeToDataBySourceUseCase: DeleteByIdUseCaseAdapter,
    private val clearAllFenmeToDataUseCase: ClearAllDataForTypeUseCaseAdapter,
    private val actionDispatcher: ActionDispatcher,
    private val timeProvider: TimeProvider
): FenmeToDataMiddleware {

    /**
     * The clear runs before the refresh is dispatched, so the reload is requested only after
     * execute has returned.
     */
    override suspend fun reloadData() {
        clearAllFenmeToDataUseCase.execute()

        actionDispatcher.dispatch(
            HealthMetricsAction.RefreshAggregatedFenmeToData(DateRangeMode.ExtendedDateRange)
        )
    }

    override suspend fun syncState(entry: FenmeToHistoryEntry, state: FenmeToState) {
        // Any state other than Supported only logs a warning, so nothing is saved or refreshed.
        if (state !is FenmeToState.Supported) {
            Logger.warn("FenmeTo state is not supported")
            return
        }

        saveFenmeToHistoryEntryUseCase.execute(entry)

        // Keeps the range of the data already loaded, so the refresh stays on the current view.
        // When the data state is not Loaded, the refresh uses DefaultDateRange instead.
        val dateRange = (state.dataState as? FenmeToDataState.Loaded)?.dateRange
            ?: DateRangeMode.DefaultDateRange
        actionDispatcher.dispatch(HealthMetricsAction.RefreshAggregatedFenmeToData(dateRange))
    }

    override suspend fun calculatePercentages(dateRange: DateRangeMode, loadState: LoadState, scaleState: ScaleState) {
        // Without a loaded user profile, the method neither syncs nor dispatches anything.
        if (loadState !is LoadState.Loaded) return

        // createdAt is read as epoch seconds and turned into a local date in the system zone,
        // which becomes the second argument of resolveDateRange. For example, 86400 becomes
        // 86,400,000 ms, which is the second day after the epoch in a UTC zone.
        val endDate = OffsetDateTime.ofInstant(
            TimeUnit.SECONDS.toMillis(loadState.user.createdAt).let { Instant.ofEpochMilli(it) },
            ZoneId.systemDefault()
        ).toLocalDate()

        val dates = dateRange.resolveDateRange(timeProvider.getLocalDate(), endDate)
        // If scale measurements are not Loaded, the list is empty and the request carries no scale
        // entries.
        val scaleMeasurements = (scaleState.scaleMeasurementsState as? ScaleMeasurementsState.Loaded)
            ?.scaleMeasurementsData?.flatEntries.orEmpty()
        val zoneOffset = timeProvider.getZoneOffset()
        // Each measurement becomes a BLE_DEVICE entry. recordId joins fenmeTo and datetime, while
        // sessionId uses datetime alone, so measurements taken at the same datetime share a
        // session. loggedAt attaches the current zone offset.
        val scaleEntries = scaleMeasurements.map { scaleMeasurement ->
            FenmeToHistoryEntry(
                recordId = "wl_hc_${scaleMeasurement.fenmeTo}${scaleMeasurement.datetime}",
                healthConnectId = null,
                sessionId = "wl_hc_${scaleMeasurement.datetime}",
                source = HealthDataPointSource.BLE_DEVICE,
                loggedAt = scaleMeasurement.datetime.atOffset(zoneOffset),
                fenmeTo = scaleMeasurement.fenmeTo,
                waterLevel = scaleMeasurement.waterLevel
            )
        }
        val request = SyncFenmeToHistoryRequest(dates.start, dates.endInclusive, scaleEntries)

        // On success, DataLoaded carries the dateRange that was passed in.
        when (val result = syncFenmeToHistoryUseCase.execute(request)) {
            is Result.Success -> actionDispatcher.dispatch(
                HealthMetricsAction.Loaded(result.value, dateRange)
            )
            is Result.Failure -> {
                // The failure is logged, and the same error is passed on in LoadingFailed.
                Logger.error(result.error, "Did not manage to sync water percentage data")
                actionDispatcher.dispatch(HealthMetricsAction.LoadingFailed(result.error))
            }
        }
    }

    /**
     * Supported states reload over ExtendedDateRange, and every other state dispatches Supported.
     */
    override suspend fun updateDataState(state: FenmeToState) {
        if (state is FenmeToState.Supported) {
            actionDispatcher.dispatch(HealthMetricsAction.RefreshAggregatedFenmeToData(DateRangeMode.ExtendedDateRange))
        } else {
            actionDispatcher.dispatch(HealthMetricsAction.Supported)
        }
    }

    /**
     * Removes all stored data from the given source, then refreshes over DefaultDateRange.
     */
    override suspend fun saveDataPoint(source: HealthDataPointSource) {
        clearAllFenmeToDataBySourceUseCase.execute(ClearAllFenmeToDataBySourceRequest(source))

        actionDispatcher.dispatch(
            HealthMetricsAction.RefreshAggregatedFenmeToData(DateRangeMode.DefaultDateRange)
        )
    }

    /**
     * Follows the same range rule as syncState but saves nothing first.
     */
    override suspend fun loadEntries(state: FenmeToState) {
        if (state !is FenmeToState.Supported) {
            Logger.warn("FenmeTo state is not supported")
            return
        }

        val dateRange = (state.dataState as? FenmeToDataState.Loaded)?.dateRange
            ?: DateRangeMode.DefaultDateRange
        actionDispatcher.dispatch(HealthMetricsAction.RefreshAggregatedFenmeToData(dateRange))
    }

    override suspend fun loadDataForDate(date: LocalDate) {
        val zoneOffset = timeProvider.getZoneOffset()
        // The day runs from LocalTime.MIN to LocalTime.MAX, that is 00:00 to 23:59:59.999999999,
        // at the current offset, so the whole day is cleared.
        val dayStart = OffsetDateTime.of(date, LocalTime.MIN, zoneOffset)
        val dayEnd = OffsetDateTime.of(date, LocalTime.MAX, zoneOffset)
        clearAllFenmeToDataForPeriodUseCase.execute(ClearAllFenmeToDataForPeriodRequest(dayStart, dayEnd))

        actionDispatcher.dispatch(
            HealthMetricsAction.RefreshAggregatedFenmeToData(DateRangeMode.ExtendedDateRange)
        )
    }

    override suspend fun loadDataRange(dateRange: DateRangeMode, loadState: LoadState) {
        if (loadState !is LoadState.Loaded) return

        val endDate = OffsetDateTime.ofInstant(
            TimeUnit.SECONDS.toMillis(loadState.user.createdAt).let { Instant.ofEpochMilli(it) },
            ZoneId.systemDefault()
        ).toLocalDate()
        // Resolves the window the same way as calculatePercentages, from today and the profile
        // creation date.
        val dates = dateRange.resolveDateRange(timeProvider.getLocalDate(), endDate)
        val request = AggregatedFenmeToRequest(dates.start, dates.endInclusive)

        when (val result = getAggregatedFenmeToHistoryUseCase.execute(request)) {
            is Result.Success -> {
                // Loaded is dispatched first with the fetched value, and the refresh for the same
                // range follows it.
                actionDispatcher.dispatch(HealthMetricsAction.Loaded(result.value, dateRange))
                actionDispatcher.dispatch(HealthMetricsAction.RefreshAggregatedFenmeToData(dateRange))
            }
            is Result.Failure -> actionDispatcher.dispatch(HealthMetricsAction.LoadingFailed(result.error))
        }
    }
}
