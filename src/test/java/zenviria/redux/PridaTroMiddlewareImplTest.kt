/*
 * Checks that the middleware turns repository answers into dispatched actions and repository
 * writes. A successful access-map load dispatches a loaded action with the stored history, and a
 * failed load dispatches an error action carrying the same exception. Tracking an access writes
 * the entry back to the repository. All three middleware instances share one ActionDispatcher, and
 * a collector started before any call records every action in dispatch order, so one assertion
 * compares the whole sequence.
 */
package zenviria.redux

import app.billing.AccessHistoryEntry
import app.di.factories10.SaveWebTagAccessHistoryEntryUseCase
import app.di.factory4.PridaTroAction
import app.redux.ActionDispatcher
import cache.api.ResultProvider
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMap
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapHistoryType
import debugpanel.DebugPanelState
import java.time.LocalDate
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
import usecases.GetAccessMapHistoryUseCase
import usecases.GetAllWebTagsUseCase

class PridaTroMiddlewareImplTest {

    /**
     * The single history entry, used both as the stored history under its tag and as the entry the
     * test saves.
     */
    private val entry = AccessHistoryEntry("tag-1", AccessMapHistoryType.FOR_ME, LocalDate.of(2024, 3, 1))

    /** A web tag repository answering from the test. */
    private class Repository(val map: Result<AccessMap>, val history: Map<String, AccessHistoryEntry>) : ResultProvider {
        // Records every saved entry in call order; the last assertion expects exactly one save,
        // and only on the loaded repository.
        val saved = CopyOnWriteArrayList<AccessHistoryEntry>()
        override suspend fun getAccessHistory() = history
        override suspend fun getAccessMap() = map
        override suspend fun saveAccessHistoryEntry(accessHistoryEntry: AccessHistoryEntry) {
            saved += accessHistoryEntry
        }
    }

    @Test
    fun `loads the tags with their history, reports a failed load, and saves an accessed tag`() = runBlocking {
        val map = AccessMap(emptyList(), emptyList())
        val error = IllegalStateException("Empty data")
        val loaded = Repository(Result.Success(map), mapOf("tag-1" to entry))
        val failed = Repository(Result.Failure(error), emptyMap())
        val dispatcher = ActionDispatcher()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        // The Unconfined dispatcher starts the collector in place, so it is already collecting
        // when the first fetch dispatches.
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }

        // Loaded runs first and failed second, which fixes the order of the two actions expected
        // below.
        for (repository in listOf(loaded, failed)) {
            PridaTroMiddlewareImpl(
                GetAllWebTagsUseCase(repository),
                GetAccessMapHistoryUseCase(repository),
                SaveWebTagAccessHistoryEntryUseCase(repository),
                dispatcher,
            ).fetchPridaTro(DebugPanelState())
        }
        // A fresh middleware over the loaded repository, so its save lands in loaded.saved and not
        // in failed.
        PridaTroMiddlewareImpl(
            GetAllWebTagsUseCase(loaded), GetAccessMapHistoryUseCase(loaded), SaveWebTagAccessHistoryEntryUseCase(loaded), dispatcher,
        ).trackWebTagAccessed(entry)

        assertEquals(
            listOf(PridaTroAction.PridaTroLoaded(map, mapOf("tag-1" to entry)), PridaTroAction.PridaTroError(error)),
            sent.toList(),
        )
        // A single entry here shows that neither fetch wrote to the repository; only
        // trackWebTagAccessed did.
        assertEquals(listOf(entry), loaded.saved.toList())
    }
}
