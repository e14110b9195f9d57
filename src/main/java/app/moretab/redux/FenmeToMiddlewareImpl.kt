package app.moretab.redux

import app.di.factory8.AggregatedFenmeToRequest
import app.di.factory8.ClearAllFenmeToDataBySourceUseCase
import app.di.factory8.ClearAllFenmeToDataForPeriodRequest
import app.di.factory8.ClearAllFenmeToDataForPeriodUseCase
import app.di.factory8.ClearAllFenmeToDataUseCase
import app.di.factory8.ClearFenmeToDataBySourceRequest
import app.di.factory8.GetAggregatedFenmeToHistoryUseCase
import app.di.factory8.SaveFenmeToHistoryEntryUseCase
import app.di.factory8.SyncFenmeToHistoryRequest
import app.di.factory8.SyncFenmeToHistoryUseCase
import app.domain.model.TimeProvider
import app.scale.ScaleMeasurementsState
import app.scale.ScaleState
import app.fenmeto.FenmeToDataMiddleware
import app.fenmeto.FenmeToDataState
import app.fenmeto.FenmeToState
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import common.Result
import healthmetrics.DateRangeMode
import healthmetrics.HealthMetricsAction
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

public class FenmeToMiddlewareImpl (
    private val saveFenmeToHistoryEntryUseCase: SaveFenmeToHistoryEntryUseCase,
    private val syncFenmeToHistoryUseCase: SyncFenmeToHistoryUseCase,
    private val getAggregatedFenmeToHistoryUseCase: GetAggregatedFenmeToHistoryUseCase,
    private val clearAllFenmeToDataForPeriodUseCase: ClearAllFenmeToDataForPeriodUseCase,
    private val clearAllFenmeToDataBySourceUseCase: ClearAllFenmeToDataBySourceUseCase,
    private val clearAllFenmeToDataUseCase: ClearAllFenmeToDataUseCase,
    private val actionDispatcher: ActionDispatcher,
    private val timeProvider: TimeProvider
): FenmeToDataMiddleware {

    override suspend fun clearAllFenmeToData() {
        clearAllFenmeToDataUseCase.execute()

        // Selecting a range after clearing triggers a reload of the now empty data.
        actionDispatcher.dispatch(
            HealthMetricsAction.DateRangeSelected(DateRangeMode.ExtendedDateRange)
        )
    }

    override suspend fun saveFenmeToEntry(entry: FenmeToHistoryEntry, state: FenmeToState) {
        // Any state other than Loaded is only logged, and the entry is not saved.
        if (state !is FenmeToState.Loaded) {
            Logger.warn("FenmeTo state is not supported")
            return
        }

        saveFenmeToHistoryEntryUseCase.execute(entry)

        // The range already shown is kept, falling back to DefaultDateRange when no data is
        // loaded.
        val dateRange = (state.dataState as? FenmeToDataState.Loaded)?.dateRange
            ?: DateRangeMode.DefaultDateRange
        actionDispatcher.dispatch(HealthMetricsAction.DateRangeSelected(dateRange))
    }

    override suspend fun syncFenmeToData(dateRange: DateRangeMode, loadState: LoadState, scaleState: ScaleState) {
        // When the profile is not loaded, nothing is synced and no action is dispatched.
        if (loadState !is LoadState.Loaded) return

        // The end date comes from the user's timestampSeconds, converted from seconds to
        // milliseconds and read in the system default zone. For example, 86400 seconds falls on
        // the second day of the epoch in UTC.
        val endDate = OffsetDateTime.ofInstant(
            TimeUnit.SECONDS.toMillis(loadState.user.timestampSeconds).let { Instant.ofEpochMilli(it) },
            ZoneId.systemDefault()
        ).toLocalDate()

        val dates = dateRange.resolveDateRange(timeProvider.currentDate(), endDate)
        // When scale measurements are not loaded, this is an empty list and the sync still runs
        // with no scale entries.
        val scaleMeasurements = (scaleState.scaleMeasurementsState as? ScaleMeasurementsState.Loaded)
            ?.scaleMeasurementsData?.allScaleMeasurements.orEmpty()
        val zoneOffset = timeProvider.zoneOffset()
        // Each scale measurement becomes a BLE_DEVICE entry. The id joins the water percentage and
        // the datetime, while groupId uses the datetime alone, so entries with the same datetime
        // share a group.
        val scaleEntries = scaleMeasurements.map { scaleMeasurement ->
            FenmeToHistoryEntry(
                id = "wl_hc_${scaleMeasurement.fenmeTo}${scaleMeasurement.datetime}",
                dataOriginPackageName = null,
                groupId = "wl_hc_${scaleMeasurement.datetime}",
                source = HealthDataPointSource.BLE_DEVICE,
                datetime = scaleMeasurement.datetime.atOffset(zoneOffset),
                fenmeTo = scaleMeasurement.fenmeTo,
                waterMass = scaleMeasurement.waterMass
            )
        }
        val request = SyncFenmeToHistoryRequest(dates.first, dates.second, scaleEntries)

        // On success, DataLoaded carries DefaultDateRange whatever dateRange was passed in.
        when (val result = syncFenmeToHistoryUseCase.execute(request)) {
            is Result.Success -> actionDispatcher.dispatch(
                HealthMetricsAction.DataLoaded(result.value, DateRangeMode.DefaultDateRange)
            )
            is Result.Failure -> {
                Logger.error(result.error, "Did not manage to sync water percentage data")
                actionDispatcher.dispatch(HealthMetricsAction.LoadingFailed(result.error))
            }
        }
    }

    override suspend fun refreshState(state: FenmeToState) {
        // States other than Loaded are reported as NotSupported rather than reloaded.
        if (state is FenmeToState.Loaded) {
            actionDispatcher.dispatch(HealthMetricsAction.DateRangeSelected(DateRangeMode.ExtendedDateRange))
        } else {
            actionDispatcher.dispatch(HealthMetricsAction.NotSupported)
        }
    }

    override suspend fun clearFenmeToDataBySource(source: HealthDataPointSource) {
        clearAllFenmeToDataBySourceUseCase.execute(ClearFenmeToDataBySourceRequest(source))

        actionDispatcher.dispatch(
            HealthMetricsAction.DateRangeSelected(DateRangeMode.DefaultDateRange)
        )
    }

    override suspend fun reloadFenmeToData(state: FenmeToState) {
        if (state !is FenmeToState.Loaded) {
            Logger.warn("FenmeTo state is not supported")
            return
        }

        val dateRange = (state.dataState as? FenmeToDataState.Loaded)?.dateRange
            ?: DateRangeMode.DefaultDateRange
        actionDispatcher.dispatch(HealthMetricsAction.DateRangeSelected(dateRange))
    }

    override suspend fun clearFenmeToDataForDate(date: LocalDate) {
        val zoneOffset = timeProvider.zoneOffset()
        // LocalTime.MIN to LocalTime.MAX covers the whole day, up to 23:59:59.999999999 at the
        // given offset.
        val dayStart = OffsetDateTime.of(date, LocalTime.MIN, zoneOffset)
        val dayEnd = OffsetDateTime.of(date, LocalTime.MAX, zoneOffset)
        clearAllFenmeToDataForPeriodUseCase.execute(ClearAllFenmeToDataForPeriodRequest(dayStart, dayEnd))

        actionDispatcher.dispatch(
            HealthMetricsAction.DateRangeSelected(DateRangeMode.ExtendedDateRange)
        )
    }

    override suspend fun loadAggregatedFenmeToData(dateRange: DateRangeMode, loadState: LoadState) {
        // When the profile is not loaded, nothing is requested and no action is dispatched.
        if (loadState !is LoadState.Loaded) return

        val endDate = OffsetDateTime.ofInstant(
            TimeUnit.SECONDS.toMillis(loadState.user.timestampSeconds).let { Instant.ofEpochMilli(it) },
            ZoneId.systemDefault()
        ).toLocalDate()
        val dates = dateRange.resolveDateRange(timeProvider.currentDate(), endDate)
        val request = AggregatedFenmeToRequest(dates.first, dates.second)

        when (val result = getAggregatedFenmeToHistoryUseCase.execute(request)) {
            is Result.Success -> {
                // DataLoaded is dispatched before DateRangeSelected, so the data is in place when
                // the range changes.
                actionDispatcher.dispatch(HealthMetricsAction.DataLoaded(result.value, dateRange))
                actionDispatcher.dispatch(HealthMetricsAction.DateRangeSelected(dateRange))
            }
            is Result.Failure -> actionDispatcher.dispatch(HealthMetricsAction.LoadingFailed(result.error))
        }
    }
}
