/*
 * Runs the scale simulator handler over a ScaleSimulatorController and checks the actions it
 * dispatches around enabling a connection scenario. observeScaleSettings is called once before and
 * once after saveBelreNia stores the scenario's config. The first call is expected to report
 * Disconnected and the second Connected, and the scenario action itself is expected once.
 */
package app.factory2

import android.app.Application
import app.redux.ActionDispatcher
import app.scale.ScaleActionCreators
import app.scale.action.ScaleConnectionState
import app.scale.action.SimulatorAction
import app.scale.simulator.ScaleSimulatorController
import config.ScaleConnectionScenario
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import redux.ReduxAction

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScaleSimulatorHandlerTest {

    @Test
    fun simulatedScaleReportsItsConnectionFromTheEnabledScenario() = runBlocking {
        val dispatcher = ActionDispatcher()
        val handler = ScaleSimulatorHandler(ScaleSimulatorController(), dispatcher)
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        val job = launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            dispatcher.actions.collect { dispatched += it }
        }

        handler.observeScaleSettings()
        // Builds the action for the successful-connection scenario; its config is what gets saved,
        // and the action itself is what the first assertion expects.
        val enable = ScaleActionCreators.scaleConnectionScenario(ScaleConnectionScenario.SuccessfulConnection)
        handler.saveBelreNia(enable.config)
        handler.observeScaleSettings()
        job.cancel()

        // Each list is filtered by type, so the order between the two types is not checked, only
        // the order within each.
        assertEquals(
            listOf<SimulatorAction>(enable),
            dispatched.filterIsInstance<SimulatorAction>(),
        )
        // Disconnected from the call before the save, then Connected with DEFAULT_SCALE_DEVICE
        // from the call after it.
        assertEquals(
            listOf(ScaleConnectionState.Disconnected, ScaleConnectionState.Connected(ScaleActionCreators.DEFAULT_SCALE_DEVICE)),
            dispatched.filterIsInstance<ScaleConnectionState>(),
        )
    }
}
