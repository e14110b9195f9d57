/*
 * Checks that UiEffectsProvider passes screens only those dispatched actions that are also
 * UiEffect. A plain action and then a UiEffect are dispatched, and the first effect received must
 * be the UiEffect.
 */
package redux

import app.redux.ActionDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

class UiEffectsProviderTest {

    private data object PlainAction : ReduxAction
    private data object ShowMessage : ReduxAction, UiEffect

    @Test
    fun screensReceiveOnlyTheUiEffectsAmongDispatchedActions() = runBlocking {
        // The provider's scope; it is cancelled at the end so the provider's work stops.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val dispatcher = ActionDispatcher()
        val provider = UiEffectsProvider(dispatcher, scope)

        // Started before any dispatch and bounded by a timeout, so a missing effect fails the test
        // instead of hanging it.
        val received = async(Dispatchers.Default) { withTimeout(5_000) { provider.effects().first() } }
        // Waits until something has subscribed to the dispatcher's actions; without this wait,
        // actions dispatched before the provider collects could be missed.
        withTimeout(5_000) { dispatcher.actions.subscriptionCount.first { it > 0 } }
        dispatcher.dispatch(PlainAction)
        dispatcher.dispatch(ShowMessage)

        assertEquals(ShowMessage, received.await())
        scope.cancel()
    }
}
