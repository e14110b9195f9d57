/*
 * Runs the offline-mode side effects against a state already reduced from a disconnected
 * ConnectionStateChanged, and expects them to dispatch Loaded with offline mode on. A GlobalScope
 * collector copies every dispatched action into sent. The effects registered on a ReducerBuilder
 * are launched by hand on a one-item action flow. The test waits for the first dispatch, cancels
 * the effects, then folds the sent actions through the reducer to check offlineModeState.
 */
package offlinemode

import android.app.Application
import app.chat.factory.GlobalState
import app.logging4.InclusionConditions
import app.miberio.dsl.ReducerBuilder
import app.redux.ActionDispatcher
import connectivity.ConnectionAction
import connectivity.ConnectionState2
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import store.GlobalReducer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfflineModeSideEffectsTest {

    @Test
    fun startingWithoutANetworkLoadsOfflineMode() = runBlocking {
        val dispatcher = ActionDispatcher()
        val sent = java.util.concurrent.CopyOnWriteArrayList<ReduxAction>()
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch(start = CoroutineStart.UNDISPATCHED) { dispatcher.actions.collect { sent += it } }
        // The effects read this state through both getters, and the disconnect has already been
        // applied to it.
        val state = GlobalReducer()(GlobalState(), ConnectionAction.ConnectionStateChanged(isConnected = false))
        // The builder gets an empty condition list; of the builder, only its handlers are read
        // below.
        val builder = ReducerBuilder<GlobalState, ReduxAction>(
            object : InclusionConditions<GlobalState>() {
                override fun conditions() = emptyList<(GlobalState) -> Boolean>()
            },
            null, { false }, null,
        )

        OfflineModeSideEffects(dispatcher).configure(builder)
        // Caps the wait at 10 seconds. If nothing is dispatched, withTimeoutOrNull cancels the
        // block and returns null, and the assertion below then fails on an empty list.
        withTimeoutOrNull(10_000) {
            builder.handlers.flatMap { it.actions() }.forEach { effect ->
                launch { effect(flowOf(ConnectionAction.ConnectionStateChanged(false)), { state }, { state }).collect() }
            }
            // The effects never complete: wait for the first dispatch, then stop them.
            while (sent.isEmpty()) kotlinx.coroutines.delay(10)
            // Cancels only the children of the timeout block's scope, which are the launched
            // effects, so the block can return normally.
            coroutineContext.cancelChildren()
        }

        assertEquals(listOf(OfflineModeAction.Loaded(isOfflineMode = true)), sent)
        // Starts from the disconnected state and reduces each sent action with a fresh
        // GlobalReducer, so a Loaded action must turn into OfflineModeState.Loaded.
        val after = sent.fold(state) { s, action -> GlobalReducer()(s, action) }
        assertEquals(OfflineModeState.Loaded(isOfflineMode = true), after.offlineModeState)
    }
}
