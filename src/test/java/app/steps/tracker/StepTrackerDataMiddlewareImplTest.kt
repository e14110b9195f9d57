/*
 * Exercises the step tracker data middleware over one in-memory HealthStepsDataSource that backs
 * every use case it gets. The first test clears manual steps. It expects band steps to survive and
 * one RefreshStepTrackerData action, with the default range and the manage-personal-data screen,
 * to be dispatched. The second test runs a full sync with a loaded profile and a supported
 * tracker, and it expects a single StepsLoaded action. In both tests a coroutine collects the
 * dispatcher's actions from before the call until a yield afterwards, and the clock is fixed at
 * noon UTC on 2 March 2026.
 */
package app.steps.tracker

import app.di.factory8.AddStepDataPointsUseCase
import app.di.factory8.ClearAllStepsDataUseCase
import app.di.factory8.ClearAllWeightDataUseCase
import app.di.factory8.DateRangeRecordsUseCase
import app.di.factory8.GetAggregatedStepsHistoryUseCase
import app.di.factory8.GetMuscleMassForPeriodUseCase
import app.di.factory8.SaveBodyFatEntriesUseCase
import app.di.factory8.SaveWorkoutSessionsUseCase
import app.domain.model.TimeProvider
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncScreen
import com.jalvivo.obvibex.reduxcore.healthmetrics.healthconnect.HealthConnectSyncSource
import app.band.state.BraceletsState
import app.lifecycle3.LifecycleState
import com.jalvivo.obvibex.domainuser.models.MealFrequency
import com.jalvivo.obvibex.domainuser.models.PreferredActivityType
import com.jalvivo.obvibex.domainuser.models.TrackCycle
import com.jalvivo.obvibex.usercommon.models.Gender
import com.jalvivo.obvibex.usercommon.models.MainGoal
import fitness.FitnessLevel
import fitness.permissions.FitnessPermissionsUiState
import healthmetrics.steps.state.DataState2
import healthmetrics.steps.state.StepTrackerState2
import profilesync.LoadState
import profilesync.ProfileSyncStatus
import stepTracker.availability.AvailabilityState
import user.User2
import user.UserAccount
import health.steps.DailyStepsHistoryEntry
import health.steps.StepsDataPoint
import health.sync.model.RefreshResult
import health.sync.model.StepDataSourcesConfig
import health.sync.model.StepStatisticsUserData
import healthmetrics.DateRangeMode
import healthmetrics.StepsAction
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import redux.ReduxAction
import repository.HealthStepsDataSource
import usecase.Result

/** Clearing one source's steps through the step tracker middleware, over an in-memory steps data source. */
class StepTrackerDataMiddlewareImplTest {

    /**
     * Keeps points in a plain list. readSteps removes the points of the given source, storeEntries
     * appends, and resetSteps clears. Every other call succeeds without touching the list.
     */
    private class InMemorySteps(val points: MutableList<StepsDataPoint>) : HealthStepsDataSource {
        /**
         * This is the only override that removes points by source, so the first test's check of
         * points rests on it.
         */
        override suspend fun readSteps(source: HealthDataPointSource): Result<Unit> =
            Result.Success(Unit).also { points.removeAll { it.source == source } }
        override suspend fun storeEntries(entries: List<StepsDataPoint>, syncRemote: Boolean): Result<Unit> = Result.Success(Unit).also { points += entries }
        override suspend fun clearStepsInRange(start: OffsetDateTime, end: OffsetDateTime, syncRemote: Boolean): Result<Unit> = Result.Success(Unit)
        override suspend fun fetchStepsHistory(startDate: LocalDate, endDate: LocalDate, config: StepDataSourcesConfig): Result<RefreshResult<DailyStepsHistoryEntry, StepsDataPoint>> =
            Result.Success(RefreshResult(emptyMap(), emptyList()))
        override suspend fun storeEntriesLocally(entries: List<StepsDataPoint>, syncRemote: Boolean): Result<Unit> = Result.Success(Unit)
        override suspend fun fetchStepsForRange(startDate: LocalDate, endDate: LocalDate): Result<Map<LocalDate, DailyStepsHistoryEntry>> = Result.Success(emptyMap())
        /**
         * Empties the list whatever the value of clearHealthConnect.
         */
        override suspend fun resetSteps(clearHealthConnect: Boolean): Result<Unit> = Result.Success(Unit).also { points.clear() }
        override suspend fun syncSteps(startDate: LocalDate, endDate: LocalDate, userData: StepStatisticsUserData, timestamp: OffsetDateTime): Result<Unit> = Result.Success(Unit)
        override suspend fun saveLocalSteps(entries: List<StepsDataPoint>, syncRemote: Boolean): Result<Unit> = Result.Success(Unit)
        override suspend fun saveStepsForPeriod(startDate: LocalDate, endDate: LocalDate, currentSteps: StepStatisticsUserData, syncTime: OffsetDateTime): Result<Unit> = Result.Success(Unit)
        override suspend fun syncSteps(syncRemote: Boolean) {}
    }

    /**
     * Epoch seconds and millis read 0 while the calendar reads 2 March 2026, so the two kinds of
     * time do not agree.
     */
    private val clock = object : TimeProvider {
        override fun getZoneOffset(): ZoneOffset = ZoneOffset.UTC
        override fun getEpochSeconds(): Long = 0
        // Derived from getOffsetDateTime, so it reads 2026-03-02T12:00.
        override fun getLocalDateTime(): LocalDateTime = getOffsetDateTime().toLocalDateTime()
        override fun getLocalDate(): LocalDate = LocalDate.parse("2026-03-02")
        override fun getOffsetDateTime(): OffsetDateTime = OffsetDateTime.parse("2026-03-02T12:00:00Z")
        override fun getCurrentTimeMillis(): Long = 0
    }

    /**
     * Every point spans 08:00 to 08:10 UTC on 1 March with 500 steps. Only the id and the source
     * differ between points.
     */
    private fun point(id: String, source: HealthDataPointSource): StepsDataPoint {
        val start = OffsetDateTime.parse("2026-03-01T08:00:00Z")
        return StepsDataPoint(id, null, start, start.plusMinutes(10), 500, source)
    }

    @Test
    fun clearingASourceKeepsTheOthersAndRefreshesTheTracker() = runBlocking {
        // One manual point and one band point, so clearing MANUAL should leave only band.
        val steps = InMemorySteps(mutableListOf(point("manual", HealthDataPointSource.MANUAL), point("band", HealthDataPointSource.BLE_DEVICE)))
        val dispatcher = ActionDispatcher()
        // Every use case wraps the same steps source, so whatever the middleware calls lands on
        // InMemorySteps.
        val middleware = StepTrackerDataMiddlewareImpl(
            GetAggregatedStepsHistoryUseCase(steps), GetMuscleMassForPeriodUseCase(steps), AddStepDataPointsUseCase(steps),
            SaveBodyFatEntriesUseCase(steps), StepTrackerConstants(), dispatcher, clock, ClearAllStepsDataUseCase(steps),
            DateRangeRecordsUseCase(steps), ClearAllWeightDataUseCase(steps), SaveWorkoutSessionsUseCase(steps),
        )
        // CopyOnWriteArrayList can be read for the assertions while the collector adds to it.
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        // UNDISPATCHED runs the collector up to its first suspension at once, so it is subscribed
        // before the middleware dispatches anything.
        val collector = launch(start = CoroutineStart.UNDISPATCHED) { dispatcher.actions.collect { dispatched.add(it) } }

        middleware.syncDataPoint(HealthDataPointSource.MANUAL)
        // yield gives the collector, on the same runBlocking event loop, a turn to take in any
        // pending action before it is cancelled.
        yield()
        collector.cancel()

        assertEquals(listOf("band"), steps.points.map { it.id })
        // single() fails unless exactly one refresh action was dispatched.
        val refresh = dispatched.filterIsInstance<StepsAction.RefreshStepTrackerData>().single()
        assertEquals(DateRangeMode.DefaultDateRange, refresh.dateRange)
        assertEquals(HealthConnectSyncScreen.MANAGE_PERSONAL_DATA, refresh.syncScreen)
    }

    @Test
    fun aRefreshLoadsTheSyncedStepsWithoutAskingForAnotherRefresh() = runBlocking {
        // The source starts with no points at all.
        val steps = InMemorySteps(mutableListOf())
        val dispatcher = ActionDispatcher()
        val middleware = StepTrackerDataMiddlewareImpl(
            GetAggregatedStepsHistoryUseCase(steps), GetMuscleMassForPeriodUseCase(steps), AddStepDataPointsUseCase(steps),
            SaveBodyFatEntriesUseCase(steps), StepTrackerConstants(), dispatcher, clock, ClearAllStepsDataUseCase(steps),
            DateRangeRecordsUseCase(steps), ClearAllWeightDataUseCase(steps), SaveWorkoutSessionsUseCase(steps),
        )
        // The user is wrapped below in LoadState.Loaded with SyncedWithServer, which is the
        // profile state the sync runs under.
        val user = User2(
            1L, true, "Ann", Gender.FEMALE, MainGoal.LOSE_WEIGHT, PreferredActivityType.FITNESS, emptyList(),
            TrackCycle.NO, FitnessLevel.Newbie(0.1), emptyList(), emptyList(), emptyList(), 70.0, 70.0, 65.0, 170.0,
            0, MealFrequency.entries.first(), 8000, null, null, null, UserAccount.AnonymousAccount, 0L,
        )
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        val collector = launch(start = CoroutineStart.UNDISPATCHED) { dispatcher.actions.collect { dispatched.add(it) } }

        // The arguments describe a supported tracker with loaded empty data, initial fitness
        // permissions, available step tracking, a visible app and no Health Connect sync screen.
        middleware.syncAll(
            DateRangeMode.DefaultDateRange, HealthConnectSyncScreen.NONE, HealthConnectSyncSource.APP,
            StepTrackerState2.Supported(DataState2.Loaded(emptyMap())), BraceletsState(), FitnessPermissionsUiState.Initial,
            AvailabilityState.Supported, LifecycleState.AppVisible("app"), LoadState.Loaded(user, ProfileSyncStatus.SyncedWithServer),
        )
        yield()
        collector.cancel()

        // Only classes are compared. Exactly one action must arrive, a StepsLoaded, so no further
        // refresh is requested.
        assertEquals(listOf(StepsAction.StepsLoaded::class.java), dispatched.map { it.javaClass })
    }
}
