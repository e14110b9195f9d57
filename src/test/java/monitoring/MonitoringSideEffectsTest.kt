/*
 * Runs MonitoringSideEffects once over a default GlobalState with an action that carries nothing,
 * then checks what it publishes.
 */
package monitoring

import android.app.Application
import app.chat.factory.GlobalState
import app.factories6.toFeatureAccessState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction
import redux.runMiddleware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MonitoringSideEffectsTest {

    @Test
    fun theResolvedFeatureAccessIsPublished() {
        val monitoring = MonitoringSideEffects()
        val state = GlobalState()

        runMiddleware(monitoring, state, object : ReduxAction {})

        // Exactly one side effect is kept, equal to the feature access state derived from that
        // same state.
        assertEquals(listOf(state.toFeatureAccessState()), monitoring.sideEffects.replayCache)
    }
}
