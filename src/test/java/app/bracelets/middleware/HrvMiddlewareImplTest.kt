/*
 * Checks that the HRV middleware's loadDailyRecords, given a day, removes that day's HRV readings
 * and dispatches a ClearHrvForDay action for it. HealthDataRepositoryImpl is built over a recorder
 * heart-rate DAO and an in-memory HRV DAO, and every use case given to the middleware shares that
 * repository. Two rows are seeded, one late on the previous day and one on the target day. After
 * the call, the test compares the exact dispatched actions and the rows left in the DAO.
 */
package app.bracelets.middleware

import android.app.Application
import analytics.bracelet.ClearHrvForDay
import androidx.test.core.app.ApplicationProvider
import app.di.factory8.ClearAllHrvDataBySourceUseCase
import app.di.factory8.ClearHrvDataForPeriodUseCase
import app.di.factory8.ClearHrvDataUseCase
import app.di.factory8.GetAggregatedHeartRateVariabilityUseCase
import app.di.factory8.SaveHrvDataUseCase
import app.di.factory8.SyncHeartRateVariabilityHistoryUseCase
import app.health.dao.HealthConnectSyncDao
import app.health.dao.HealthDataDao
import app.health.entities.HeartRateVariabilityEntity
import app.lifecycle3.LifecycleState
import app.navigation9.DeepLinkNavigator
import app.redux.ActionDispatcher
import bracelets.di.BandNavigationHolder
import bracelets.di.NavigationHost
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import fitness.permissions.FitnessPermissionsUiState
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder
import repository.HealthDataRepositoryImpl

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HrvMiddlewareImplTest {

    // The HRV table in memory.
    private class InMemoryHrvDao : HealthConnectSyncDao {
        /**
         * The list is the whole table; the test seeds it directly before the repository is built.
         */
        val rows = CopyOnWriteArrayList<HeartRateVariabilityEntity>()
        /**
         * Half-open range: a row at exactly start is included, and one at exactly end is excluded.
         */
        override suspend fun getBetween(start: OffsetDateTime, end: OffsetDateTime) = rows.filter { it.time >= start && it.time < end }
        override suspend fun deleteAll() = rows.clear()
        override suspend fun insertAll(entries: ArrayList<HeartRateVariabilityEntity>) { rows += entries }
        override suspend fun deleteBySource(source: HealthDataPointSource) { rows.removeAll { it.source == source } }
        override suspend fun getAll() = rows.toList()
        /**
         * Closed range, unlike getBetween: a row at exactly end is deleted too. For example, with
         * start 2026-03-02T00:00Z and end 2026-03-03T00:00Z, a row at midnight of the 3rd would
         * go.
         */
        override suspend fun deleteBetween(start: OffsetDateTime, end: OffsetDateTime) { rows.removeAll { it.time >= start && it.time <= end } }
        override suspend fun updateHealthConnectId(recordId: String, healthConnectId: String) = Unit
    }

    /**
     * Every seeded row shares the 42.0, false, BLE_DEVICE and null fields; only the id and time
     * differ.
     */
    private fun row(id: String, time: OffsetDateTime) =
        HeartRateVariabilityEntity(id, time, 42.0, false, HealthDataPointSource.BLE_DEVICE, null)

    @Test
    fun clearingADayRemovesOnlyThatDaysReadingsAndReportsIt() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val clock = object : app.domain.model.TimeProvider {
            override fun getZoneOffset() = ZoneOffset.UTC
            override fun getEpochSeconds() = 0L
            override fun getLocalDateTime() = java.time.LocalDateTime.of(2026, 3, 2, 12, 0)
            override fun getLocalDate() = LocalDate.of(2026, 3, 2)
            override fun getOffsetDateTime() = OffsetDateTime.of(2026, 3, 2, 12, 0, 0, 0, ZoneOffset.UTC)
            override fun getCurrentTimeMillis() = 0L
        }
        val hrvDao = InMemoryHrvDao()
        // Row a is at 23:00 UTC on 2026-03-01, one hour before the target day starts in UTC, so it
        // must survive.
        val dayBefore = row("a", OffsetDateTime.of(2026, 3, 1, 23, 0, 0, 0, ZoneOffset.UTC))
        // Row b is at 07:00 UTC on 2026-03-02, inside the target day.
        hrvDao.rows += listOf(dayBefore, row("b", OffsetDateTime.of(2026, 3, 2, 7, 0, 0, 0, ZoneOffset.UTC)))
        val repository = HealthDataRepositoryImpl(recorder(HealthDataDao::class.java, CopyOnWriteArrayList()), hrvDao, clock)
        val dispatcher = ActionDispatcher()
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        // UNDISPATCHED runs the collector on this thread until its first suspension, so it is
        // subscribed before the middleware dispatches.
        val job = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            dispatcher.actions.collect { dispatched += it }
        }
        val day = LocalDate.of(2026, 3, 2)

        // The day is passed with an Initial permissions state and an app-visible lifecycle; the
        // assertions below expect this call to clear that day, not only read it.
        HrvMiddlewareImpl(
            dispatcher,
            clock,
            GetAggregatedHeartRateVariabilityUseCase(repository),
            SyncHeartRateVariabilityHistoryUseCase(repository),
            ClearHrvDataUseCase(repository),
            ClearHrvDataForPeriodUseCase(repository),
            ClearAllHrvDataBySourceUseCase(repository),
            BandNavigationHolder(NavigationHost(context, DeepLinkNavigator())),
            SaveHrvDataUseCase(repository),
        ).loadDailyRecords(FitnessPermissionsUiState.Initial, day, LifecycleState.AppVisible("app"))
        job.cancel()

        // Exactly one action is expected, carrying the same LocalDate that was passed in.
        assertEquals(listOf<ReduxAction>(ClearHrvForDay(localeDate = day)), dispatched.toList())
        // Only row a remains: b, on the target day, was deleted, and a, one hour before that day,
        // was kept.
        assertEquals(listOf(dayBefore), hrvDao.rows.toList())
    }
}
