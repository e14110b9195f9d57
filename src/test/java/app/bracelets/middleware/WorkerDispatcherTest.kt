/*
 * Checks that WorkerDispatcher, asked for a consent update with the sub-states of a default
 * GlobalState, dispatches exactly one action: BandDataSyncAction.Finished(ERROR). The collector
 * runs on GlobalScope's threads. For that reason the recorded list is a CopyOnWriteArrayList, and
 * the test polls until something arrives.
 */
package app.bracelets.middleware

import android.app.Application
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.workers.WorkerResult
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import workers.sync.WorkerAction.BandDataSyncAction

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkerDispatcherTest {

    @Test
    fun withoutAStoredBandTheSyncWorkerFinishesWithError() = runBlocking {
        val dispatcher = ActionDispatcher()
        val sent = CopyOnWriteArrayList<ReduxAction>()
        // UNDISPATCHED runs the collector up to its first suspension before launch returns, so it
        // is already subscribed when the request dispatches.
        val job = GlobalScope.launch(start = CoroutineStart.UNDISPATCHED) { dispatcher.actions.collect { sent += it } }
        val state = GlobalState()
        WorkerDispatcher(dispatcher).requestConsentUpdate(
            state.hardwareState, state.braceletsState, state.permissionsState, state.consentsState, state.bluetoothState,
        )
        // Waits at most about 500 ms (50 × 10 ms), and sleeps only while nothing has been
        // recorded.
        repeat(50) { if (sent.isEmpty()) Thread.sleep(10) }
        job.cancel()
        assertEquals(listOf(BandDataSyncAction.Finished(WorkerResult.ERROR)), sent.toList())
    }
}
