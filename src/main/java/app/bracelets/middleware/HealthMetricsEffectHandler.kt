/*
 * Bridges a repository interface to use cases and a redux-style store: each override runs one
 * injected use case and then dispatches actions through actionDispatcher, usually a DataSaved or
 * DataRemoved marker stamped with timeProvider's current millis. Day-based methods share one time
 * recipe: the local date's midnight is read as if it were UTC and then shifted back by the zone
 * offset, so the window covers the local day as real instants. The class holds no mutable state of
 * its own; only the dispatch order inside each method matters, and loadSleepDashboard reuses
 * loadSleepDuration before its own dispatches.
 */
package app.bracelets.middleware

import records.Sleep
import app.analytics.events5.SleepGoalSaveTapEvent
import analytics.events.SleepGoalSaveTapEvent as SleepDashboardGoalSaveTapEvent
import analytics.bracelet.BraceletScreenEvent
import analytics.bracelet.DataRemoved
import analytics.bracelet.DataSaved
import analytics.bracelet.BandAction2.SettingsAction
import analytics8.BraceletAnalytics
import analytics8.formatNumberOrNone
import analytics8.sleepDashboardCallSourceToString
import app.briteno.BandSleepData
import healthpoints.HrvDataPoint as HrvData
import app.briteno.SimulatedStepsData
import app.bracelet.QualeTroDataRepository
import app.bracelets.ClearBpmsDataRequest
import app.bracelets.ClearHrvForPeriodFromLocalStoreRequest
import app.bracelets.ClearSleepDataForDayRequest
import app.bracelets.ClearStepsDataRequest
import app.bracelets.ClearStepsDataUseCase
import app.bracelets.ClearHrvForPeriodAction
import app.bracelets.ClearSleepDataForDayUseCase
import app.bracelets.BraceletsFetchAction
import app.bracelets.GetBandInfoUseCase
import app.bracelets.GetBraceletSettingsUseCase
import app.bracelets.GetDeviceInfoUseCase
import app.bracelets.HrvToLocalStoreRequest as HrvDataRequest
import app.bracelets.SaveSleepDataRequest
import app.bracelets.SaveSleepDataUseCase
import app.bracelets.SaveSleepIntervalUseCase
import app.bracelets.SimulatedStepsToLocalStoreRequest as SimulatedStepsRequest
import app.bracelets.StepsForOffsetRangeRequest
import app.bracelets.StoreHrvDataUseCase
import app.bracelets.StoreSimulatedStepsUseCase
import app.bracelets.StoreStepDataUseCase
import app.bracelets.SyncOffsetRangeUseCase
import app.bracelets.BpmToLocalStoreRequest
import app.redux.ActionDispatcher
import app.domain.model.TimeProvider
import app.bpm.BpmRecord as HeartRateData
import usecase.Result as UseCaseResult
import app.qualetro.SaveSleepGoalUseCase
import app.qualetro.SaveSleepGoalUseCaseRequest
import app.lifecycle3.LifecycleState
import fitness.permissions.FitnessPermissionsUiState
import fitness.permissions.areAllGranted
import healthmetrics.DateRangeMode
import healthmetrics.SleepDashboardAction
import healthmetrics.StepsAction
import health.steps.StepsDataPoint
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.sleep.SleepDashboardCallSource
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * Every dependency is constructor-injected and used as-is; several fields carry types whose names
 * differ from the field names, so the call each method makes is the one written in its body,
 * whatever the method or field is called.
 */
class HealthMetricsEffectHandler(
    private val clearStepsDataForPeriodUseCase: ClearStepsDataUseCase,
    private val clearStepsDataUseCase: GetDeviceInfoUseCase,
    private val saveSimulatedStepsToLocalStoreUseCase: StoreSimulatedStepsUseCase,
    private val getStepsForOffsetRangeUseCase: SyncOffsetRangeUseCase,
    private val saveBpmToLocalStoreUseCase: StoreStepDataUseCase,
    private val clearBpmDataForPeriodUseCase: SaveSleepIntervalUseCase,
    private val clearBmpDataUseCase: GetBraceletSettingsUseCase,
    private val clearHrvDataUseCase: BraceletsFetchAction,
    private val saveSleepDataToInnerStoreUseCase: SaveSleepDataUseCase,
    private val clearSleepDataForDayUseCase: ClearSleepDataForDayUseCase,
    private val clearAllSleepDataUseCase: GetBandInfoUseCase,
    private val timeProvider: TimeProvider,
    private val actionDispatcher: ActionDispatcher,
    private val clearHrvForPeriodFromLocalStoreUseCase: ClearHrvForPeriodAction,
    private val analytics: BraceletAnalytics,
    private val saveHrvToLocalStoreUseCase: StoreHrvDataUseCase,
    private val saveSleepGoalUseCase: SaveSleepGoalUseCase
) : QualeTroDataRepository {

    override suspend fun saveHealthDataPoints(hrvData: List<HrvData>) {
        // The marker at the next step is dispatched whatever the use case returns, because its
        // result is not inspected.
        saveHrvToLocalStoreUseCase.execute(HrvDataRequest(hrvData))
        actionDispatcher.dispatch(DataSaved(timeProvider.getCurrentTimeMillis()))
    }

    override suspend fun saveSleepData(
        permissionState: FitnessPermissionsUiState,
        lifecycleState: LifecycleState
    ) {
        // Runs the use case held in clearStepsDataUseCase before any action is dispatched, so the
        // store has already been touched when ClearAllStepsData reaches the reducer.
        clearStepsDataUseCase.execute()
        // True only when permissions are in the Prepared.Initialized state with all of them
        // granted and the app is visible; any other permission or lifecycle state yields false.
        val shouldDeleteAll = permissionState is FitnessPermissionsUiState.Prepared.Initialized
                && permissionState.areAllGranted
                && lifecycleState is LifecycleState.AppVisible
        actionDispatcher.dispatch(StepsAction.ClearAllStepsData(shouldDeleteAll))
        actionDispatcher.dispatch(DataRemoved(timeProvider.getCurrentTimeMillis()))
    }

    override suspend fun getHeartRateRange(
        day: LocalDateTime,
        hour: LocalDateTime?,
        steps: Int,
        healthDataPointSource: HealthDataPointSource
    ) {
        // The offset is read once and reused for both window bounds and the point id, so every
        // time derived below shares the same offset.
        val offset = timeProvider.getZoneOffset()

        val baseStartTime: Long
        val baseEndTime: Long
        // With an hour given, day supplies the window start and hour the end, each read as a UTC
        // wall-clock time; without it, the window is the quarter-hour slot around day.
        if (hour != null) {
            baseStartTime = day.toInstant(ZoneOffset.UTC).toEpochMilli()
            baseEndTime = hour.toInstant(ZoneOffset.UTC).toEpochMilli()
        } else {
            // Snap to the 15-minute slot of the day that contains the given time
            val baseSeconds = day.toEpochSecond(ZoneOffset.UTC).seconds
            // Whole days since the epoch, turned back into a duration; subtracting it leaves only
            // the time of day.
            val secondsInDay = baseSeconds.inWholeDays.days
            val secondsTrimmedDay = baseSeconds - secondsInDay

            val minutesOfDay = secondsTrimmedDay.inWholeMinutes
            // Integer division floors to the slot start, e.g. a time of day of 10:37:20 gives
            // 38240 s, 637 minutes, and 637 / 15 * 15 = 630, which is 10:30.
            val quarterStartMinutes = minutesOfDay / 15 * 15
            // Midnight of the same day in epoch millis, computed as the full time minus its
            // time-of-day part.
            val dayStartMillis = (baseSeconds - secondsTrimmedDay).inWholeMilliseconds

            baseStartTime = quarterStartMinutes.minutes.inWholeMilliseconds + dayStartMillis

            // The end is the slot start plus 14 minutes, the start of the slot's last minute, so
            // in the example the window runs 10:30 to 10:44.
            baseEndTime = (quarterStartMinutes + 15 - 1).minutes.inWholeMilliseconds + dayStartMillis
        }

        // Turns the wall-clock millis into a true instant: with an offset of +02:00 the bound
        // moves back 7,200,000 ms, so local 10:30 becomes 08:30 UTC, which OffsetDateTime below
        // shows again as 10:30+02:00.
        val timeFrameStart = baseStartTime - offset.totalSeconds * MILLISECONDS_PER_SECOND
        val timeFrameEnd = baseEndTime - offset.totalSeconds * MILLISECONDS_PER_SECOND

        // Any non-Success result, or an empty list, counts as 0 prior steps; otherwise the first
        // entry's count is kept and the new steps are added to it.
        getStepsForOffsetRangeUseCase.execute(
            StepsForOffsetRangeRequest(
                OffsetDateTime.ofInstant(Instant.ofEpochMilli(timeFrameStart), offset),
                OffsetDateTime.ofInstant(Instant.ofEpochMilli(timeFrameEnd), offset)
            )
        ).let { result -> if (result is UseCaseResult.Success) result.data.firstOrNull()?.steps ?: 0 else 0 }
            .let { oldSteps ->
                val newSimulatedData = SimulatedStepsData(steps = oldSteps + steps, timeFrameStart = timeFrameStart, timeFrameEnd = timeFrameEnd)
                // Only points from the BLE device are written to the local store; points from
                // other sources are only dispatched to the store below.
                if (healthDataPointSource == HealthDataPointSource.BLE_DEVICE) {
                    saveSimulatedStepsToLocalStoreUseCase.execute(SimulatedStepsRequest(listOf(newSimulatedData)))
                }

                // The id joins "wl_hc_", the ISO-8601 start and end with their offsets (no
                // separator between them), an underscore and the source name, so the same slot and
                // source always give the same id.
                val stepPoint = StepsDataPoint(
                    stepsCount = newSimulatedData.steps,
                    source = healthDataPointSource,
                    id = "wl_hc_" +
                            OffsetDateTime.ofInstant(Instant.ofEpochMilli(newSimulatedData.timeFrameStart), offset) +
                            OffsetDateTime.ofInstant(Instant.ofEpochMilli(newSimulatedData.timeFrameEnd), offset) +
                            "_" + healthDataPointSource.name,
                    healthConnectId = null,
                    startTime = OffsetDateTime.ofInstant(Instant.ofEpochMilli(newSimulatedData.timeFrameStart), offset),
                    endTime = OffsetDateTime.ofInstant(Instant.ofEpochMilli(newSimulatedData.timeFrameEnd), offset),
                    healthConnectSourceInfo = null
                )
                actionDispatcher.dispatch(StepsAction.AddStepDataPoint(stepPoint))
            }
        // Dispatched even when the lookup failed, since the failure path still builds and
        // dispatches a point from 0 prior steps.
        actionDispatcher.dispatch(DataSaved(timeProvider.getCurrentTimeMillis()))
    }

    override suspend fun saveActivityData(sleepData: BandSleepData) {
        saveSleepDataToInnerStoreUseCase.execute(SaveSleepDataRequest(sleepData))
        actionDispatcher.dispatch(DataSaved(timeProvider.getCurrentTimeMillis()))
    }

    override suspend fun loadLastSync() {
        // Runs the use case held in clearHrvDataUseCase and, without checking its result,
        // dispatches DataRemoved.
        clearHrvDataUseCase.execute()
        actionDispatcher.dispatch(DataRemoved(timeProvider.getCurrentTimeMillis()))
    }

    override suspend fun loadLatestSleep() {
        // The use case's result is ignored; DataRemoved follows in every case that does not throw.
        clearAllSleepDataUseCase.execute()
        actionDispatcher.dispatch(DataRemoved(timeProvider.getCurrentTimeMillis()))
    }

    override suspend fun saveNote(note: String, limit: List<Pair<LocalDateTime, Number>>) {
        // Each pair becomes one record labelled with note; bpm.toInt() truncates, so 72.9 is
        // stored as 72, and each timestamp takes the current zone offset. An empty list still
        // sends an empty request.
        limit.map { (time, bpm) ->
            HeartRateData(
                bpm = bpm.toInt(),
                timestamp = time.atOffset(timeProvider.getZoneOffset()),
                label = note
            )
        }.let { saveBpmToLocalStoreUseCase.execute(BpmToLocalStoreRequest(it)) }
            .let { result ->
                if (result is UseCaseResult.Success) {
                    // Unlike most methods here, the marker is dispatched only on a Success result.
                    actionDispatcher.dispatch(DataSaved(timeProvider.getCurrentTimeMillis()))
                }
            }
    }

    override suspend fun loadStepsForDate(date: LocalDate) {
        val offset = timeProvider.getZoneOffset()
        // Local midnight read as UTC; the end is exactly 24 hours later, so the window ends at the
        // next day's midnight and ignores days of other lengths.
        val timeFrameStart = date.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
        val timeFrameEnd = timeFrameStart + 24.hours.inWholeMilliseconds
        // offset.totalSeconds times 1000 is an Int product; offsets stay within 18 hours, so at
        // most 64,800,000, which fits before it is subtracted from the Long.
        val timeFrameStartWithoutOffset = timeFrameStart - offset.totalSeconds * MILLISECONDS_PER_SECOND
        val timeFrameEndWithoutOffset = timeFrameEnd - offset.totalSeconds * MILLISECONDS_PER_SECOND
        // Clears stored HRV for the local-day window built above, despite the method's name.
        clearHrvForPeriodFromLocalStoreUseCase.execute(
            ClearHrvForPeriodFromLocalStoreRequest(
                OffsetDateTime.ofInstant(Instant.ofEpochMilli(timeFrameStartWithoutOffset), offset),
                OffsetDateTime.ofInstant(Instant.ofEpochMilli(timeFrameEndWithoutOffset), offset)
            )
        )
        actionDispatcher.dispatch(DataRemoved(timeProvider.getCurrentTimeMillis()))
    }

    override suspend fun loadSleepDuration(sleepGoal: Duration) {
        // Saves the goal and updates the store only on Success; a failed save dispatches nothing.
        val result = saveSleepGoalUseCase.execute(SaveSleepGoalUseCaseRequest(sleepGoal = sleepGoal))
        if (result is UseCaseResult.Success) {
            actionDispatcher.dispatch(SleepDashboardAction.SleepGoalUpdated(sleepGoal))
        }
    }

    override suspend fun loadSleepDashboard(sleepGoal: Duration, oldSleepGoal: Float, callSource: SleepDashboardCallSource) {
        // Awaits the save first, but the settings, navigation and analytics steps below run
        // whether or not it succeeded.
        loadSleepDuration(sleepGoal)
        // toMinutes drops leftover seconds, so a goal of 7 h 30 min 40 s is sent as 450 minutes.
        actionDispatcher.dispatch(SettingsAction.SetTargetSleep(sleepGoal.toMinutes().toInt()))
        actionDispatcher.dispatch(BraceletScreenEvent.BackClicked(null))
        // Float hours from whole minutes, e.g. 450 / 60f = 7.5.
        val sleepGoalHours: Float =  sleepGoal.toMinutes() / 60f
        // Calls from the band use one event type; every other source uses the aliased event, which
        // also records the source tab.
        if (callSource == SleepDashboardCallSource.BAND) {
            analytics.analytics.track(
                SleepGoalSaveTapEvent(
                    sleepGoal = sleepGoalHours.formatNumberOrNone(),
                    deltaHours = oldSleepGoal.formatNumberOrNone()
                ),
                null
            )
        } else {
            analytics.analytics.track(
                SleepDashboardGoalSaveTapEvent(
                    sleepGoal = sleepGoalHours.formatNumberOrNone(),
                    deltaHours = oldSleepGoal.formatNumberOrNone(),
                    eventSourceTab = callSource.sleepDashboardCallSourceToString()
                ),
                null
            )
        }

    }

    override suspend fun clearHealthData() {
        // Runs the use case held in clearBmpDataUseCase, then dispatches DataRemoved without
        // checking the result.
        clearBmpDataUseCase.execute()
        actionDispatcher.dispatch(DataRemoved(timeProvider.getCurrentTimeMillis()))
    }

    override suspend fun saveSleepSession(
        permissionsState: FitnessPermissionsUiState,
        date: LocalDate,
        lifecycleState: LifecycleState
    ) {
        val offset = timeProvider.getZoneOffset()
        val timeFrameStart = date.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
        val timeFrameEnd = timeFrameStart + 24.hours.inWholeMilliseconds
        val timeFrameStartWithoutOffset = timeFrameStart - offset.totalSeconds * MILLISECONDS_PER_SECOND
        val timeFrameEndWithoutOffset = timeFrameEnd - offset.totalSeconds * MILLISECONDS_PER_SECOND

        // Same rule as in saveSleepData: true only for initialized, fully granted permissions
        // while the app is visible.
        val shouldDeleteAll = permissionsState is FitnessPermissionsUiState.Prepared.Initialized
                && permissionsState.areAllGranted
                && lifecycleState is LifecycleState.AppVisible

        // Clears stored steps for the local-day window, despite the method's name.
        clearStepsDataForPeriodUseCase.execute(
            ClearStepsDataRequest(
                OffsetDateTime.ofInstant(
                    Instant.ofEpochMilli(timeFrameStartWithoutOffset),
                    offset
                ),
                OffsetDateTime.ofInstant(
                    Instant.ofEpochMilli(timeFrameEndWithoutOffset),
                    offset
                )
            )
        )
        // The reducer gets the same window bounds as the store clear, along with the
        // shouldDeleteAll flag.
        actionDispatcher.dispatch(
            StepsAction.ClearStepsDataForPeriod(
                OffsetDateTime.ofInstant(
                    Instant.ofEpochMilli(timeFrameStartWithoutOffset),
                    offset
                ),
                OffsetDateTime.ofInstant(
                    Instant.ofEpochMilli(timeFrameEndWithoutOffset),
                    offset
                ),
                shouldDeleteAll
            )
        )
        // The refresh is dispatched only after the clear has run and the reducer has been told
        // about it.
        actionDispatcher.dispatch(
            StepsAction.RefreshStepTrackerData(
                DateRangeMode.Default,
                HealthConnectSyncScreen.NONE,
                HealthConnectSyncSource.FITNESS_TRACKER
            )
        )
        actionDispatcher.dispatch(DataRemoved(timeProvider.getCurrentTimeMillis()))

    }

    override suspend fun loadStepsByDay(date: LocalDate) {
        val offset = timeProvider.getZoneOffset()
        val timeFrameStart = date.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
        val timeFrameEnd = timeFrameStart + 24.hours.inWholeMilliseconds
        val timeFrameStartWithoutOffset = timeFrameStart - offset.totalSeconds * MILLISECONDS_PER_SECOND
        val timeFrameEndWithoutOffset = timeFrameEnd - offset.totalSeconds * MILLISECONDS_PER_SECOND
        // Runs clearBpmDataForPeriodUseCase over the same local-day window recipe used in
        // loadStepsForDate.
        clearBpmDataForPeriodUseCase.execute(
            ClearBpmsDataRequest(
                OffsetDateTime.ofInstant(Instant.ofEpochMilli(timeFrameStartWithoutOffset), offset),
                OffsetDateTime.ofInstant(Instant.ofEpochMilli(timeFrameEndWithoutOffset), offset)
            )
        )
        actionDispatcher.dispatch(DataRemoved(timeProvider.getCurrentTimeMillis()))
    }

    override suspend fun loadSleepByDay(date: LocalDate) {
        // Takes the LocalDate as-is, so no offset shifting happens here, unlike the window-based
        // clears.
        clearSleepDataForDayUseCase.execute(ClearSleepDataForDayRequest(localDate = date))

        actionDispatcher.dispatch(DataRemoved(timeProvider.getCurrentTimeMillis()))
    }

    private companion object {
        /**
         * An Int, so every product with offset.totalSeconds is Int arithmetic until it is
         * subtracted from a Long.
         */
        const val MILLISECONDS_PER_SECOND = 1000
    }
}
