/*
 * Runs the nutrition history middleware over one fake syncer shared by every use case, a fixed
 * clock in UTC, and a real dispatcher whose actions are collected. Loading is checked by the date
 * range the syncer was asked for and by the loaded action. Removing is checked by the archive call
 * and the removal action.
 */
package app.moretab.redux

import app.domain.model.TimeProvider
import app.nutrition.AddNutritionHistoryRequest
import app.nutrition.AddNutritionHistoryUseCase
import app.nutrition.GetNutritionHistoryUseCase
import app.nutrition.RemoveNutritionHistoryEntryUseCase
import app.nutrition.SyncNutritionHistoryFromExternalSourceUseCase
import app.nutrition.SyncNutritionHistoryToExternalSourceUseCase
import app.nutrition.UpdateNutritionHistoryRequest
import app.nutrition.UpdateNutritionHistoryUseCase
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.healthdomain.model.HealthConnectRecord
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import fitness.permissions.FitnessPermissionsUiState
import healthmetrics.HistoryAction
import healthmetrics.domain.NutritionHistorySyncer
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

class NutritionHistoryMiddlewareImplTest {

    /** Answers from the test what the nutrition history holds and records what is archived. */
    private class History(val records: List<HealthConnectRecord>) : NutritionHistorySyncer {
        /**
         * Each date range requested for non-archived history, in order.
         */
        val asked = mutableListOf<Pair<LocalDate, LocalDate>>()
        /**
         * Record id and write-permission flag of each archive call, in order.
         */
        val archived = mutableListOf<Pair<String, Boolean>>()
        /**
         * Insert, upsert and both sync members do nothing, so they leave no trace.
         */
        override suspend fun insertEntries(request: AddNutritionHistoryRequest) = Unit
        override suspend fun upsertAndSyncEntry(request: UpdateNutritionHistoryRequest) = Unit
        override suspend fun archiveEntry(recordId: String, isWriteToHealthConnectAllowed: Boolean) {
            archived += recordId to isWriteToHealthConnectAllowed
        }
        /**
         * Returns the same records whatever range is asked.
         */
        override suspend fun getNonArchivedHistory(startDate: LocalDate, endDate: LocalDate): List<HealthConnectRecord> {
            asked += startDate to endDate
            return records
        }
        override suspend fun syncHistoryFromHealthConnect(startDate: LocalDate, endDate: LocalDate) = Unit
        override suspend fun syncPendingChanges(before: OffsetDateTime) = Unit
    }

    private val today = LocalDate.of(2026, 5, 6)
    /**
     * Fixed clock at noon on the test day in UTC, with epoch seconds and millis both 0.
     */
    private val clock = object : TimeProvider {
        override fun getZoneOffset(): ZoneOffset = ZoneOffset.UTC
        override fun getEpochSeconds() = 0L
        override fun getLocalDateTime(): LocalDateTime = today.atTime(12, 0)
        override fun getLocalDate(): LocalDate = today
        override fun getOffsetDateTime(): OffsetDateTime = getLocalDateTime().atOffset(ZoneOffset.UTC)
        override fun getCurrentTimeMillis() = 0L
    }

    @Test
    fun loadingReadsTheLastSevenDaysAndRemovingArchivesTheEntry() = runBlocking {
        // Its id, n1, is the one removed later. Its timestamp is the clock's noon.
        val record = HealthConnectRecord("n1", clock.getOffsetDateTime(), "Soup", 250, 5.0, 30.0, 8.0, HealthDataPointSource.MOBILE_DEVICE)
        val history = History(listOf(record))
        val dispatcher = ActionDispatcher()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        // Unconfined runs the collector in the current thread up to its first suspension, so it is
        // subscribed before anything is dispatched.
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        val middleware = NutritionHistoryMiddlewareImpl(
            AddNutritionHistoryUseCase(history), UpdateNutritionHistoryUseCase(history), GetNutritionHistoryUseCase(history),
            RemoveNutritionHistoryEntryUseCase(history), dispatcher, clock,
            SyncNutritionHistoryToExternalSourceUseCase(history), SyncNutritionHistoryFromExternalSourceUseCase(history),
        )

        // Takes no dates. The range it asks for is expected to come from the clock's date.
        middleware.fetchAll()
        // With the initial permission state, the archive call is expected to carry false for
        // writing to the health store.
        middleware.restoreSession(FitnessPermissionsUiState.Initial, "n1")
        // Cancels the collector so runBlocking can return.
        collecting.cancel()

        // Inclusive range: today minus six days through today is seven days, for example days 1 to
        // 7.
        assertEquals(listOf(today.minusDays(6) to today), history.asked)
        assertEquals(listOf("n1" to false), history.archived)
        // The loaded action is expected to carry the records as the syncer returned them, then the
        // removal action to carry the same id.
        assertEquals(listOf(HistoryAction.Loaded(listOf(record)), HistoryAction.EntryRemoved("n1")), sent.toList())
    }
}
