/*
 * Coordinates BMI data operations. Each method runs at most one data use case (clear, save,
 * aggregate or sync) and then reports through the action dispatcher, either with a result action
 * (Loaded or LoadingFailed) or with RefreshAggregatedBmiData so that aggregated data is reloaded
 * after a change. Methods that need a signed-in user or hardware support return early when the
 * incoming state is not Loaded or Supported. Date windows come from resolveDateRange, fed with
 * today's date from the time provider and the user's creation date.
 */
package app.moretab.redux

import app.bmi.data.BmiDataMiddleware
import app.bmi.data.BmiDataState
import app.bmi.data.HardwareSupportState
import app.di.factory8.ClearAllDataUseCaseAdapter
import app.di.factory8.ClearAllBmiDataBySourceRequest
import app.di.factory8.ClearBmiDataBySourceUseCase
import app.di.factory8.ClearAllBmiDataForPeriodRequest
import app.di.factory8.ClearDataForPeriodUseCaseAdapter
import app.di.factory8.GetAggregatedBmiRequest
import app.di.factory8.SaveZaldeVioHistoryEntryUseCase2
import app.di.factory8.SyncBmiHistoryRequest
import app.di.factory8.SyncBmiHistoryUseCase
import app.di.factory8.ZaldeVioHistoryUseCase
import app.domain.model.TimeProvider
import logging.Logger2
import app.redux.ActionDispatcher
import app.scale.ScaleMeasurementsState
import app.scale.ScaleState
import usecase.Result
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import healthmetrics.BmiAction
import healthmetrics.DateRangeMode
import healthmetrics.DateRangeMode.Companion.DefaultDateRange
import healthmetrics.DateRangeMode.Companion.ExtendedDateRange
import healthmetrics.resolveDateRange
import profilesync.LoadState
import allevel.BmiHistoryEntry
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.concurrent.TimeUnit

/**
 * Keeps no mutable state of its own, so all context (user, hardware, scale data) arrives as method
 * arguments.
 */
internal class BmiDataMiddlewareImpl(
    private val saveBmiHistoryEntryUseCase: SaveZaldeVioHistoryEntryUseCase2,
    private val syncBmiHistoryUseCase: SyncBmiHistoryUseCase,
    private val getAggregatedBmiHistoryUseCase: ZaldeVioHistoryUseCase,
    private val clearAllBmiDataForPeriodUseCase: ClearDataForPeriodUseCaseAdapter,
    private val clearAllBmiDataBySourceUseCase: ClearBmiDataBySourceUseCase,
    private val clearAllBmiDataUseCase: ClearAllDataUseCaseAdapter,
    private val actionDispatcher: ActionDispatcher,
    private val timeProvider: TimeProvider
) : BmiDataMiddleware {
    /**
     * Clears every BMI record for the given source and then requests an aggregated refresh over
     * DefaultDateRange; no entry is written here.
     */
    override suspend fun saveDataPoint(source: HealthDataPointSource) {
        clearAllBmiDataBySourceUseCase.execute(ClearAllBmiDataBySourceRequest(source))
        actionDispatcher.dispatch(
            BmiAction.RefreshAggregatedBmiData(
                dateRange = DefaultDateRange
            )
        )
    }

    override suspend fun updateEntry(entry: BmiHistoryEntry, state: HardwareSupportState) {
        // Without hardware support the entry is never saved and no action is dispatched; only a
        // warning is logged.
        if (state !is HardwareSupportState.Supported) {
            Logger2.w("Bmi state is not supported")
            return
        }
        saveBmiHistoryEntryUseCase.execute(entry)
        // Reuses the range the user is already viewing. LoadedData with a non-null dateRange keeps
        // that range, and any other data state falls back to DefaultDateRange.
        val dateRangeMode = when (val data = state.dataState) {
            is BmiDataState.LoadedData -> {
                data.dateRange ?: DefaultDateRange
            }

            else -> DefaultDateRange
        }
        actionDispatcher.dispatch(BmiAction.RefreshAggregatedBmiData(dateRange = dateRangeMode))
    }

    override suspend fun fetchEntries(mode: DateRangeMode, state: LoadState) {
        if (state !is LoadState.Loaded) return
        // createdAt is read as epoch seconds and converted to millis, then to a date in the system
        // default zone; for example 86400 becomes the second day of the epoch in UTC. This date is
        // the third argument to resolveDateRange.
        val firstDayOfWeek = Instant.ofEpochMilli(TimeUnit.SECONDS.toMillis(state.user.createdAt))
            .atZone(ZoneId.systemDefault()).toLocalDate()
        val (start, end) = resolveDateRange(mode, timeProvider.getLocalDate(), firstDayOfWeek)
        val bmiDataRequest = GetAggregatedBmiRequest(start, end)
        // On success, Loaded is dispatched first and then a refresh for the same mode, so the
        // store holds the fetched data before the refresh action arrives.
        when (val result = getAggregatedBmiHistoryUseCase.execute(bmiDataRequest)) {
            is Result.Failure -> actionDispatcher.dispatch(BmiAction.LoadingFailed(result.error))
            is Result.Success -> {
                actionDispatcher.dispatch(BmiAction.Loaded(result.value, mode))
                actionDispatcher.dispatch(BmiAction.RefreshAggregatedBmiData(mode))
            }
        }
    }

    override suspend fun loadEntries() {
        // Wipes all BMI data, then refreshes over ExtendedDateRange.
        clearAllBmiDataUseCase.execute()
        actionDispatcher.dispatch(BmiAction.RefreshAggregatedBmiData(dateRange = ExtendedDateRange))
    }

    override suspend fun deleteEntry(date: LocalDate) {
        val tz = timeProvider.getZoneOffset()
        // MIN and MAX bound the whole calendar day, from midnight to the last nanosecond, at the
        // provider's current offset, so every record logged that day is cleared.
        val start = OffsetDateTime.of(date, LocalTime.MIN, tz)
        val end = OffsetDateTime.of(date, LocalTime.MAX, tz)
        clearAllBmiDataForPeriodUseCase.execute(
            ClearAllBmiDataForPeriodRequest(start, end)
        )
        actionDispatcher.dispatch(BmiAction.RefreshAggregatedBmiData(dateRange = ExtendedDateRange))
    }

    override suspend fun refreshEntries(
        mode: DateRangeMode,
        state: LoadState,
        scaleState: ScaleState
    ) {
        if (state !is LoadState.Loaded) return
        val firstDayOfWeek = Instant.ofEpochMilli(TimeUnit.SECONDS.toMillis(state.user.createdAt))
            .atZone(ZoneId.systemDefault()).toLocalDate()
        val (start, end) = resolveDateRange(mode, timeProvider.getLocalDate(), firstDayOfWeek)
        // Only a Loaded scale state with data supplies measurements; otherwise the sync still
        // runs, with an empty entry list for the window.
        val measurements =
            when (val scaleData =
                scaleState.scaleMeasurementsState) {
                is ScaleMeasurementsState.Loaded -> scaleData.scaleMeasurementsData?.flatEntries ?: emptyList()
                else -> emptyList()
            }
        // The offset is read once, so every entry in this batch gets the same offset, even if its
        // datetime falls on the other side of a zone change.
        val tz = timeProvider.getZoneOffset()
        val entries = measurements.map {
            val bmi = it.bmi
            // recordId joins the bmi value and datetime, while sessionId uses the datetime alone,
            // so two readings at the same time share a session but differ in record id when their
            // bmi differs. Every entry is tagged BLE_DEVICE and has no healthConnectId.
            BmiHistoryEntry(
                recordId = "wl_hc_$bmi${it.datetime}",
                healthConnectId = null,
                sessionId = "wl_hc_${it.datetime}",
                source = HealthDataPointSource.BLE_DEVICE,
                loggedAt = it.datetime.atOffset(tz),
                bmi = bmi,
                bmiLevel = it.bmiLevel
            )
        }
        val bmiDataRequest = SyncBmiHistoryRequest(start, end, entries)
        // Unlike fetchEntries, success here dispatches only Loaded and no follow-up refresh.
        when (val result = syncBmiHistoryUseCase.execute(bmiDataRequest)) {
            is Result.Failure -> {
                Logger2.e(result.error, "Did not manage to sync bmi data")
                actionDispatcher.dispatch(BmiAction.LoadingFailed(result.error))
            }

            is Result.Success -> actionDispatcher.dispatch(
                BmiAction.Loaded(result.value, dateRange = mode)
            )
        }
    }

    override suspend fun checkHardwareSupport(state: HardwareSupportState) {
        // Supported triggers a refresh over ExtendedDateRange; any other state dispatches
        // BmiAction.Supported instead.
        if (state is HardwareSupportState.Supported) {
            actionDispatcher.dispatch(BmiAction.RefreshAggregatedBmiData(dateRange = ExtendedDateRange))
        } else {
            actionDispatcher.dispatch(BmiAction.Supported)
        }
    }

    override suspend fun handleHardwareChange(state: HardwareSupportState) {
        // Same guard and range choice as updateEntry, but nothing is saved before the refresh.
        if (state !is HardwareSupportState.Supported) {
            Logger2.w("Bmi state is not supported")
            return
        }

        val dateRangeMode = when (state.dataState) {
            is BmiDataState.LoadedData -> {
                state.dataState.dateRange ?: DefaultDateRange
            }

            else -> DefaultDateRange
        }
        actionDispatcher.dispatch(BmiAction.RefreshAggregatedBmiData(dateRange = dateRangeMode))
    }
}
