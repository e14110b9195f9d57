package app.bracelets.middleware

import app.band.state.BriteNoMocks
import app.briteno.SimulatedBandStatus
import app.briteno.SimulatorScenario
import analytics.bracelet.BraceletsAction
import com.jalvivo.obvibex.domainbracelets.model.simulator.BandConnectionStatus
import app.bracelet.UserSessionActions
import app.config.ConfigActions
import kotlinx.coroutines.yield
import app.bracelet.model.ConnectionState
import app.redux.ActionDispatcher

internal class BriteNoEffectHandler(
    private val briteNoScenarioProvider: ConfigActions,
    private val actionDispatcher: ActionDispatcher
): UserSessionActions {

    override suspend fun loadUserSession() {
        briteNoScenarioProvider.refresh()
    }

    override suspend fun refreshUserSession() {
        briteNoScenarioProvider.enable()
    }

    override suspend fun clearUserSession() {
        briteNoScenarioProvider.reset()
    }

    override suspend fun selectScenario(scenario: SimulatorScenario) {
        briteNoScenarioProvider.selectScenario(scenario)
    }

    /** Dispatches the actions that bring the bracelet state in line with the simulated connection status. */
    override suspend fun applyConnectionStatus() {
        // The scenario is read once, so the status branch and the band type come from the same
        // object.
        val scenario = briteNoScenarioProvider.currentScenario
        when (scenario.connectionStatus) {
            BandConnectionStatus.CONNECTED -> {
                val bandType = scenario.bandType
                // yield throws CancellationException if the coroutine is already cancelled, so
                // nothing is dispatched then. It also lets other coroutines run first.
                yield()
                actionDispatcher.dispatch(
                    BriteNoMocks.connectionAction().invoke(SimulatedBandStatus.Connected, bandType)
                )
                // first() throws if the mock device list is empty. The copy takes the scenario's
                // band type, so the device matches the connection action above.
                val device = BriteNoMocks.devices().first().copy(bandType = bandType)
                actionDispatcher.dispatch(BraceletsAction.Connection.DeviceUpdated(device))
            }
            BandConnectionStatus.CONNECTING -> {
                val bandType = scenario.bandType
                yield()
                actionDispatcher.dispatch(
                    BriteNoMocks.connectionAction().invoke(SimulatedBandStatus.Connecting, bandType)
                )
                // Only CONNECTED publishes a device. The other statuses end with an Idle
                // connection state.
                actionDispatcher.dispatch(BraceletsAction.Connection.StatusChanged(ConnectionState.Idle))
            }
            BandConnectionStatus.DISCONNECTED -> {
                yield()
                actionDispatcher.dispatch(BraceletsAction.Connection.StatusChanged(ConnectionState.Idle))
            }
        }
    }

    override suspend fun logOutUser() {
        briteNoScenarioProvider.disable()
    }
}
