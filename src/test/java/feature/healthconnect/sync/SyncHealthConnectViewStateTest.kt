/*
 * Builds the sync screen's view state from an empty GlobalState with the MY_PROFILE source and
 * fires its open and close callbacks. A collector copies the ActionDispatcher's stream into a list
 * so the test can check what they dispatch.
 */
package feature.healthconnect.sync

import android.app.Application
import app.chat.factory.GlobalState
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import healthconnect.mappers.HealthConnectMapper
import healthmetrics.HealthConnectAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction

/** The sync screen's buttons dispatch their Health Connect actions with the screen's call source. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncHealthConnectViewStateTest {

    @Test
    fun openAndCloseDispatchTheirActions() = runBlocking {
        val dispatcher = ActionDispatcher()
        val sent = mutableListOf<ReduxAction>()
        // Unconfined starts collecting at once in this thread, so the collector is subscribed
        // before the clicks. The collection never ends, but runBlocking doesn't wait for it
        // because it runs in a separate scope, not as a child.
        CoroutineScope(Dispatchers.Unconfined).launch { dispatcher.actions.toList(sent) }
        val source = HealthConnectCallSource.MY_PROFILE

        val viewState = ViewStateMapper(HealthConnectMapper { dispatcher }.get(), source)(GlobalState())
        viewState.openHealthConnectClicked.action()
        viewState.closeClicked.action()

        // The order is checked: the open action comes first, with false as its second argument,
        // then CloseSyncScreen.
        assertEquals(listOf(HealthConnectAction.OpenHealthConnectClicked(source, false), HealthConnectAction.CloseSyncScreen), sent)
    }
}
