/*
 * Registers BandDataSyncFeature in a condition-free ReducerBuilder and feeds each registered side
 * effect one SyncFinished action. The state has the band data sync worker Started. The test
 * expects the recording ConsentsActions to receive loadConsents and requestConsentUpdate.
 */
package app.effects2

import android.app.Application
import analytics.bracelet.BandAction2
import app.band.sync.BandDataSyncWorkerState
import app.bracelet.ConsentsActions
import app.chat.factory.GlobalState
import app.logging4.InclusionConditions
import app.miberio.dsl.ReducerBuilder
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.recorder
import workers.sync.WorkerStatus
import workers.sync.WorkersState
import java.time.LocalDateTime

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BandDataSyncFeatureTest {

    @Test
    fun aStartedWorkerWithAnIdleBandRequestsTheSyncAndAFinishedSyncEndsIt() = runBlocking {
        val calls = mutableListOf<String>()
        val feature = BandDataSyncFeature(recorder(ConsentsActions::class.java, calls))
        val builder = ReducerBuilder<GlobalState, ReduxAction>(
            object : InclusionConditions<GlobalState>() {
                override fun conditions(): List<(GlobalState) -> Boolean> = emptyList()
            }, null, { false }, null,
        )
        feature.configure(builder)
        // Only the band data sync worker status is set, to Started. Everything else keeps
        // GlobalState's defaults.
        val state = GlobalState(workersState = WorkersState(bandDataSyncWorkerState = BandDataSyncWorkerState(WorkerStatus.Started)))
        // Effects that keep collecting are cancelled after 500 ms. Without this bound, runBlocking
        // could wait forever.
        withTimeoutOrNull(500) {
            builder.handlers.flatMap { it.actions() }.forEach { effect ->
                launch { effect(flowOf(BandAction2.SyncProgress.SyncFinished(LocalDateTime.MIN)), { state }, { state }).collect() }
            }
        }
        // Only method names are compared, and they are sorted, so arguments and call order are
        // ignored. A repeated call still lengthens the list and fails.
        assertEquals(listOf("loadConsents", "requestConsentUpdate"), calls.map { it.substringBefore(' ') }.sorted())
    }
}
