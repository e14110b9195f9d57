/*
 * Checks that clearing one data source's sleep sessions through the sleep middleware keeps other
 * sources' sessions and triggers a dashboard refresh. A HealthMetricsRepositoryImpl is built over
 * a fresh in-memory Room database and a Health Connect data store, and every use case given to the
 * middleware shares it. The test seeds sessions through the repository, calls the middleware, and
 * reads the result back through the same repository. Actions are collected on runBlocking's own
 * event loop, so the test yields once before cancelling the collector.
 */
package app.bracelets.middleware

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.cache.factory2.HealthConnectClientWrapper
import app.cache.factory2.HealthConnectSdkStatusProvider
import app.domain.model.TimeProvider
import app.factory4.RecordMapper
import app.health.store.HealthConnectDataStore
import app.health.store.HealthMetricsHolderA
import app.health.store.SleepGoalDataStore
import app.navigation9.DeepLinkNavigator
import app.qualetro.AddSleepDataPointsUseCase
import app.qualetro.ClearAllSleepSessionDataBySourceUseCase
import app.qualetro.ClearAllSleepSessionDataForPeriodUseCase
import app.qualetro.ClearAllSleepSessionUseCase
import app.qualetro.GetAggregatedSleepSessionUseCase
import app.qualetro.GetSleepDataUseCase
import app.qualetro.RemoveSleepDataPointsUseCase
import app.qualetro.SyncSleepSessionHistoryUseCase
import app.qualetro.UpdateSleepDataPointsUseCase
import app.redux.ActionDispatcher
import bracelets.di.BandNavigationHolder
import bracelets.di.NavigationHost
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import com.jalvivo.obvibex.healthdomain.model.sleep.StageTypes
import com.jalvivo.obvibex.healthmetrics.local.HealthMetricsDatabase
import healthmetrics.DateRangeMode
import healthmetrics.SleepDashboardAction
import healthmetrics.repository.HealthMetricsRepositoryImpl
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import sleep.model.SleepSessionDataPoint
import sleep.model.SleepStage
import usecase.Result

/** Clearing one source's sleep data through the sleep middleware, over the in-memory health metrics database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SleepSessionDataMiddlewareTest {

    /**
     * Fixed clock at 2026-03-02T12:00Z; getLocalDateTime derives from getOffsetDateTime, giving
     * 12:00 on the same date.
     */
    private val clock = object : TimeProvider {
        override fun getZoneOffset(): ZoneOffset = ZoneOffset.UTC
        override fun getEpochSeconds(): Long = 0
        override fun getLocalDateTime() = getOffsetDateTime().toLocalDateTime()
        override fun getLocalDate(): LocalDate = LocalDate.parse("2026-03-02")
        override fun getOffsetDateTime(): OffsetDateTime = OffsetDateTime.parse("2026-03-02T12:00:00Z")
        override fun getCurrentTimeMillis(): Long = 0
    }

    /**
     * Every session covers the same night, 23:00Z on 2026-03-01 to 06:00Z on 2026-03-02 (seven
     * hours), with one deep stage over the whole span; only the id and source differ.
     */
    private fun session(id: String, source: HealthDataPointSource): SleepSessionDataPoint {
        val start = OffsetDateTime.parse("2026-03-01T23:00:00Z")
        val end = start.plusHours(7)
        return SleepSessionDataPoint(id, null, start, end, listOf(SleepStage(start, end, StageTypes.STAGE_TYPE_DEEP)), source)
    }

    @Test
    fun clearingASourceKeepsTheOthersAndRefreshesTheDashboard() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // A new in-memory database is built for each test, so no rows carry over; it is closed at
        // the end.
        val db = Room.inMemoryDatabaseBuilder(context, HealthMetricsDatabase::class.java).build()
        val hc = HealthConnectDataStore(RecordMapper(context, clock), HealthConnectClientWrapper(context, HealthConnectSdkStatusProvider(context)), clock)
        val repo = HealthMetricsRepositoryImpl(HealthMetricsHolderA(db), hc, SleepGoalDataStore(context), clock, context.packageName)
        val dispatcher = ActionDispatcher()
        val middleware = SleepSessionDataMiddleware(
            dispatcher, clock, GetAggregatedSleepSessionUseCase(repo), SyncSleepSessionHistoryUseCase(repo),
            ClearAllSleepSessionUseCase(repo), ClearAllSleepSessionDataForPeriodUseCase(repo),
            ClearAllSleepSessionDataBySourceUseCase(repo), GetSleepDataUseCase(repo),
            BandNavigationHolder(NavigationHost(context, DeepLinkNavigator())),
            AddSleepDataPointsUseCase(repo), RemoveSleepDataPointsUseCase(repo), UpdateSleepDataPointsUseCase(repo),
        )
        // Seeds one MANUAL session and one BLE_DEVICE session for the same night directly through
        // the repository, not through the middleware.
        repo.addSleepDataPoints(listOf(session("manual", HealthDataPointSource.MANUAL), session("band", HealthDataPointSource.BLE_DEVICE)), false)
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        // UNDISPATCHED subscribes before saveHealthPoint runs. With no dispatcher given, the
        // collector runs on runBlocking's single event loop, so it only records emitted actions
        // when the test coroutine suspends.
        val collector = launch(start = CoroutineStart.UNDISPATCHED) { dispatcher.actions.collect { dispatched.add(it) } }

        // Going by the assertions, this call clears the MANUAL source rather than saving a point.
        middleware.saveHealthPoint(HealthDataPointSource.MANUAL)
        // Gives the collector a turn to take what the middleware emitted; cancelling at once could
        // leave the refresh action unrecorded.
        yield()
        collector.cancel()

        // The query spans both dates the session touches, 2026-03-01 and 2026-03-02; the cast
        // throws unless the result is Result.Success.
        val nights = repo.getAggregatedSleepSession(LocalDate.parse("2026-03-01"), LocalDate.parse("2026-03-02")) as Result.Success
        // Data points are flattened across all returned nights, and only the BLE_DEVICE session's
        // id may remain.
        assertEquals(listOf("band"), nights.value.values.flatMap { it.dataPoints }.map { it.id })
        val refresh = dispatched.filterIsInstance<SleepDashboardAction.RefreshAggregatedSleepSessionData>().single()
        // single() fails on zero or several refresh actions, and the one refresh must use the
        // default date range.
        assertTrue(refresh.dateRange == DateRangeMode.DefaultDateRange)
        db.close()
    }
}
