/*
 * Checks that RemoveNutritionHistoryEntryUseCase passes the request's record id and flag to the
 * syncer's archiveEntry and returns Success. It also checks that an exception thrown there comes
 * back as a Failure carrying that same exception.
 */
package app.nutrition

import com.jalvivo.obvibex.healthdomain.model.HealthConnectRecord
import healthmetrics.domain.NutritionHistorySyncer
import java.time.LocalDate
import java.time.OffsetDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import usecase.Result

class RemoveNutritionHistoryEntryUseCaseTest {

    /**
     * The fake's archiveEntry records each call before throwing the given failure, if there is
     * one, so a call is logged even when it fails. Every other member does nothing.
     */
    private class RecordingSyncer(private val failure: Throwable?) : NutritionHistorySyncer {
        val archived = mutableListOf<Pair<String, Boolean>>()

        override suspend fun insertEntries(request: AddNutritionHistoryRequest) = Unit
        override suspend fun upsertAndSyncEntry(request: UpdateNutritionHistoryRequest) = Unit
        override suspend fun archiveEntry(recordId: String, isWriteToHealthConnectAllowed: Boolean) {
            archived += recordId to isWriteToHealthConnectAllowed
            failure?.let { throw it }
        }
        override suspend fun getNonArchivedHistory(startDate: LocalDate, endDate: LocalDate): List<HealthConnectRecord> = emptyList()
        override suspend fun syncHistoryFromHealthConnect(startDate: LocalDate, endDate: LocalDate) = Unit
        override suspend fun syncPendingChanges(before: OffsetDateTime) = Unit
    }

    @Test
    fun archivesTheRequestedEntryAndTurnsAFailureIntoResultFailure() = runBlocking {
        val syncer = RecordingSyncer(failure = null)
        val result = RemoveNutritionHistoryEntryUseCase(syncer)(RemoveNutritionHistoryEntryRequest("record-1", true))
        assertEquals(listOf("record-1" to true), syncer.archived)
        assertTrue(result is Result.Success)

        val error = IllegalStateException("db closed")
        val failed = RemoveNutritionHistoryEntryUseCase(RecordingSyncer(error))(RemoveNutritionHistoryEntryRequest("record-2", false))
        // Throwable does not override equals, so this holds only when the Failure carries the very
        // instance that was thrown.
        assertEquals(error, (failed as Result.Failure).error)
    }
}
