/*
 * Checks that syncing pending heart-rate sample sets through the health metrics middleware stores
 * them and reports the save. A HealthDataRepositoryImpl sits over an in-memory heart-rate DAO, and
 * every use case handed to the middleware shares that repository. What the middleware saves can
 * therefore be read back through the same repository afterwards. A collector started before the
 * sync and cancelled after it captures the dispatched actions, and the test compares the exact
 * action list and the aggregated history for the set's day.
 */
package app.bracelets.middleware

import android.app.Application
import analytics.bracelet.DataSaved
import androidx.test.core.app.ApplicationProvider
import app.di.factory8.ClearAllHeartRateDataBySourceUseCase
import app.di.factory8.ClearAllHeartRateUseCase
import app.di.factory8.DateRangeUseCase
import app.di.factory8.GetDailyAggregatesUseCase
import app.di.factory8.GetHeartRateVariabilityAdapter
import app.di.factory8.SaveHeartRateDataUseCase
import app.health.dao.HealthConnectSyncDao
import app.health.dao.HealthDataDao
import app.health.entities.HeartRateSampleEntity
import app.health.entities.HeartRateSamplesSetEntity
import app.health.entities.HeartRateSamplesSetInfoEntity
import app.navigation9.DeepLinkNavigator
import app.redux.ActionDispatcher
import bracelets.di.BandNavigationHolder
import bracelets.di.NavigationHost
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import heartrate.model.HeartRateSamplesSet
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
import usecase.Result

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HealthMetricsMiddlewareImplTest {

    // The heart rate tables in memory.
    private class InMemoryHeartRateDao : HealthDataDao {
        /**
         * Session info rows and sample rows are kept in separate lists and joined only in
         * getSleepSessions.
         */
        val infos = CopyOnWriteArrayList<HeartRateSamplesSetInfoEntity>()
        val samples = CopyOnWriteArrayList<HeartRateSampleEntity>()
        override suspend fun insertSessions(session: List<HeartRateSamplesSetInfoEntity>) { infos += session }
        override suspend fun insertStages(stages: List<HeartRateSampleEntity>) { samples += stages }
        /**
         * The range is not applied: every stored info row is returned for any start and end.
         */
        override suspend fun getSessionsBetween(start: OffsetDateTime, end: OffsetDateTime) = infos.toList()
        /**
         * Range and source deletes leave both lists as they are; only deleteAllSessions empties
         * them.
         */
        override suspend fun deleteSessionsBetween(start: OffsetDateTime, end: OffsetDateTime) = Unit
        override suspend fun deleteBySource(source: HealthDataPointSource) = Unit
        /**
         * Each info row gets the samples whose setRecordId equals its recordId, so a sample with
         * no matching info is left out and an info with no samples gets an empty list.
         */
        override suspend fun getSleepSessions() =
            infos.map { info -> HeartRateSamplesSetEntity(info, samples.filter { it.setRecordId == info.recordId }) }
        override suspend fun deleteAllSessions() { infos.clear(); samples.clear() }
        override suspend fun insertRecordLink(id: String, healthConnectId: String) = Unit
    }

    @Test
    fun pendingBandRecordsAreStoredAndReportedSaved() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        // Fixed clock at 12:00 UTC on 2026-03-02; getCurrentTimeMillis returns 1_000_000, the
        // timestamp the DataSaved assertion expects.
        val clock = object : app.domain.model.TimeProvider {
            override fun getZoneOffset() = ZoneOffset.UTC
            override fun getEpochSeconds() = 1_000L
            override fun getLocalDateTime() = java.time.LocalDateTime.of(2026, 3, 2, 12, 0)
            override fun getLocalDate() = LocalDate.of(2026, 3, 2)
            override fun getOffsetDateTime() = OffsetDateTime.of(2026, 3, 2, 12, 0, 0, 0, ZoneOffset.UTC)
            override fun getCurrentTimeMillis() = 1_000_000L
        }
        val dao = InMemoryHeartRateDao()
        // The HealthConnectSyncDao comes from recorder, with its own call list that nothing reads.
        val repository = HealthDataRepositoryImpl(dao, recorder(HealthConnectSyncDao::class.java, CopyOnWriteArrayList()), clock)
        val dispatcher = ActionDispatcher()
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        // UNDISPATCHED runs the collector body on this thread until it first suspends, so it is
        // subscribed before syncPendingRecords dispatches anything.
        val job = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            dispatcher.actions.collect { dispatched += it }
        }
        // The set starts at 08:00 UTC on 2026-03-02, inside the day queried below; it spans one
        // minute and has one sample at its start.
        val start = OffsetDateTime.of(2026, 3, 2, 8, 0, 0, 0, ZoneOffset.UTC)
        val set = HeartRateSamplesSet(
            recordId = "set-1",
            startTime = start,
            endTime = start.plusMinutes(1),
            samples = listOf(HeartRateSamplesSet.Sample(72, start)),
            healthConnectId = null,
            source = HealthDataPointSource.BLE_DEVICE,
            healthConnectSourceInfo = null,
        )

        HealthMetricsMiddlewareImpl(
            dispatcher,
            clock,
            GetDailyAggregatesUseCase(repository),
            GetHeartRateVariabilityAdapter(repository),
            ClearAllHeartRateUseCase(repository),
            DateRangeUseCase(repository),
            ClearAllHeartRateDataBySourceUseCase(repository),
            BandNavigationHolder(NavigationHost(context, DeepLinkNavigator())),
            SaveHeartRateDataUseCase(repository),
        ).syncPendingRecords(listOf(set))
        job.cancel()

        // Exactly one action is expected: DataSaved stamped with the clock's 1_000_000 millis.
        assertEquals(listOf<ReduxAction>(DataSaved(timestamp = 1_000_000L)), dispatched.toList())
        val day = LocalDate.of(2026, 3, 2)
        // The cast throws if the repository answers with anything but Result.Success.
        val history = repository.getAggregatedHeartRateHistory(day, day) as Result.Success
        // getValue throws if the day has no entry; the read-back entries must equal a one-element
        // list holding the original set.
        assertEquals(listOf(set), history.value.getValue(day).entries)
    }
}
