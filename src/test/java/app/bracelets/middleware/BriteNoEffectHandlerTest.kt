/*
 * Runs the BriteNo middleware over a default GlobalState with two simulator commands in order. The
 * first enables the simulator with a config built for a successful-connection scenario, and the
 * second reports a V_101 band as connected. The test then checks the simulator controls' current
 * state and the actions the effect handler dispatched, which a collector on the dispatcher's flow
 * gathers during the run.
 */
package app.bracelets.middleware

import analytics.bracelet.BandAction2
import analytics.bracelet.SimulatorCommand
import app.band.state.BandActionCreators
import app.effects2.BriteNoMiddleware
import app.briteno.BandConnectionScenario
import app.chat.factory.GlobalState
import app.config.ConfigState
import app.redux.ActionDispatcher
import band.simulator.SimulatorControls
import com.jalvivo.obvibex.domainbracelets.model.simulator.BandConnectionStatus
import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import redux.ReduxAction
import redux.runMiddleware

class BriteNoEffectHandlerTest {

    @Test
    fun enablingAndSettingAConnectedStatusConfiguresTheSimulatorAndConnectsAMockBand() {
        val dispatcher = ActionDispatcher()
        val dispatched = CopyOnWriteArrayList<ReduxAction>()
        // Launched Unconfined so it is subscribed before runMiddleware starts; cancelled right
        // after the run, so later emissions are not captured.
        val collecting = GlobalScope.launch(Dispatchers.Unconfined) { dispatcher.actions.collect { dispatched += it } }
        val controls = SimulatorControls()
        val config = BandActionCreators.create(BandConnectionScenario.SuccessfulConnection, BandType.V_101).config

        runMiddleware(
            BriteNoMiddleware(BriteNoEffectHandler(controls, dispatcher)),
            GlobalState(),
            SimulatorCommand.EnableSimulatorCommand(config),
            SimulatorCommand.SetBandConnectionStatus(BandConnectionStatus.CONNECTED, BandType.V_101),
        )
        collecting.cancel()

        assertEquals(ConfigState.Enabled(config), controls.observeState().value)
        // Only membership is checked: the Connect action must carry the first device from
        // BandActionCreators.devices, and other dispatched actions are allowed.
        assertTrue(dispatched.contains(BandAction2.ConnectionAction.Connect(BandActionCreators.devices.first())))
    }
}
