/*
 * Runs CustomActivitySideEffects once over a default GlobalState with a forced Load, recording
 * every CustomActivityCallbacks call, and checks that the only call is loadHistory with the
 * initial history, the state's feature access and a true force flag.
 */
package customactivity

import android.app.Application
import app.chat.factory.GlobalState
import app.factories6.toFeatureAccessState
import app.redux.ActionDispatcher
import healthmetrics.Load
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.recorder
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomActivitySideEffectsTest {

    @Test
    fun aForcedLoadReloadsTheHistory() {
        val calls = mutableListOf<String>()
        val state = GlobalState()

        runMiddleware(
            CustomActivitySideEffects(ActionDispatcher(), recorder(CustomActivityCallbacks::class.java, calls)),
            state,
            Load(forceReload = true),
        )

        // Each recorded call is expected as the method name followed by its arguments in brackets,
        // so an added argument, a changed order or a second call fails this equality.
        assertEquals(listOf("loadHistory [${HistoryState.Initial}, ${state.toFeatureAccessState()}, true]"), calls)
    }
}
