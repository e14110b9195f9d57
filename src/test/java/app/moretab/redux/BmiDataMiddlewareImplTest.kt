/*
 * Runs the BMI data middleware over one fake repository shared by all six use cases, a fixed clock
 * at UTC+2, and a real action dispatcher whose actions are collected into a list. Saving one entry
 * is then checked by what the repository recorded and by the refresh action sent afterwards.
 * Deleting one day is checked the same way.
 */
package app.moretab.redux

import allevel.BmiHistoryEntry
import allevel.DailyBmiHistoryEntry
import app.bmi.data.BmiDataState
import app.bmi.data.HardwareSupportState
import app.di.factory8.ClearAllDataUseCaseAdapter
import app.di.factory8.ClearBmiDataBySourceUseCase
import app.di.factory8.ClearDataForPeriodUseCaseAdapter
import app.di.factory8.SaveZaldeVioHistoryEntryUseCase2
import app.di.factory8.SyncBmiHistoryRequest
import app.di.factory8.SyncBmiHistoryUseCase
import app.di.factory8.ZaldeVioHistoryUseCase
import app.domain.model.TimeProvider
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import healthmetrics.BmiAction
import healthmetrics.DateRangeMode
import healthmetrics.repository.BmiRepository
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import redux.ReduxAction
import usecase.Result

class BmiDataMiddlewareImplTest {

    /** Keeps what the use cases hand it, as the stored BMI history would. */
    private class StoredBmi : BmiRepository {
        /**
         * Entries passed to saveBmiEntry, in call order.
         */
        val saved = mutableListOf<BmiHistoryEntry>()
        /**
         * Start and end times passed to deleteInRange, in call order.
         */
        val deleted = mutableListOf<Pair<OffsetDateTime, OffsetDateTime>>()
        /**
         * The other members succeed or return empty maps, so only saving and deleting leave a
         * trace.
         */
        override suspend fun clearBmiHistory(): Result<Unit> = Result.Success(Unit)
        override suspend fun deleteBySource(source: HealthDataPointSource): Result<Unit> = Result.Success(Unit)
        override suspend fun syncDailyHeartRate(request: SyncBmiHistoryRequest): Result<Map<LocalDate, DailyBmiHistoryEntry>> =
            Result.Success(emptyMap())
        override suspend fun getHeartRateData(startDate: LocalDate, endDate: LocalDate): Result<Map<LocalDate, DailyBmiHistoryEntry>> =
            Result.Success(emptyMap())
        override suspend fun saveBmiEntry(entry: BmiHistoryEntry) {
            saved += entry
        }
        override suspend fun deleteInRange(startTime: OffsetDateTime, endTime: OffsetDateTime): Result<Unit> {
            deleted += startTime to endTime
            return Result.Success(Unit)
        }
    }

    /**
     * Two hours ahead of UTC, so the expected deletion bounds carry a +02:00 offset.
     */
    private val offset = ZoneOffset.ofHours(2)
    /**
     * Fixed clock at noon on a set day, with epoch seconds and millis both 0. The offset date-time
     * is that noon at +02:00.
     */
    private val clock = object : TimeProvider {
        override fun getZoneOffset() = offset
        override fun getEpochSeconds() = 0L
        override fun getLocalDateTime(): LocalDateTime = LocalDateTime.of(2026, 5, 6, 12, 0)
        override fun getLocalDate(): LocalDate = LocalDate.of(2026, 5, 6)
        override fun getOffsetDateTime(): OffsetDateTime = getLocalDateTime().atOffset(offset)
        override fun getCurrentTimeMillis() = 0L
    }

    @Test
    fun savingStoresTheEntryAndDeletingClearsTheWholeDay() = runBlocking {
        val store = StoredBmi()
        val dispatcher = ActionDispatcher()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        // Unconfined runs the collector in the current thread up to its first suspension, so it is
        // subscribed before the middleware dispatches.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        val middleware = BmiDataMiddlewareImpl(
            SaveZaldeVioHistoryEntryUseCase2(store), SyncBmiHistoryUseCase(store), ZaldeVioHistoryUseCase(store),
            ClearDataForPeriodUseCaseAdapter(store), ClearBmiDataBySourceUseCase(store), ClearAllDataUseCaseAdapter(store),
            dispatcher, clock,
        )
        val entry = BmiHistoryEntry("r1", null, null, HealthDataPointSource.MANUAL, clock.getOffsetDateTime(), 22.5f, 2)
        val day = LocalDate.of(2026, 5, 4)

        // The loaded state's range mode, Extended, is what the refresh after saving is expected to
        // carry.
        middleware.updateEntry(
            entry,
            HardwareSupportState.Supported(BmiDataState.LoadedData.UpToDate(emptyMap(), DateRangeMode.Extended)),
        )
        // Deletes by day alone. The expected range is that day at the clock's offset.
        middleware.deleteEntry(day)
        // Cancels the collector, whose collection would otherwise never end and would keep
        // runBlocking from returning.
        collecting.cancel()

        assertEquals(listOf(entry), store.saved)
        // The range covers the whole day at +02:00: from midnight to 23:59:59.999999999, one
        // nanosecond before the next midnight.
        assertEquals(listOf(day.atStartOfDay().atOffset(offset) to day.atTime(23, 59, 59, 999_999_999).atOffset(offset)), store.deleted)
        // Each call is expected to send one refresh with Extended. deleteEntry gets no state
        // argument, so its mode does not come from an argument here.
        assertEquals(
            listOf(BmiAction.RefreshAggregatedBmiData(DateRangeMode.Extended), BmiAction.RefreshAggregatedBmiData(DateRangeMode.Extended)),
            sent.toList(),
        )
    }
}
