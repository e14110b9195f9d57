/*
 * Bridges user-session lifecycle calls to a simulator scenario provider and turns the provider's
 * current scenario into bracelet connection actions. Each session method other than
 * fetchUserSettings forwards to exactly one ConfigActions call and keeps no state of its own.
 * fetchUserSettings reads the current scenario, then dispatches actions through ActionDispatcher
 * in a fixed order chosen by the simulated connection status.
 */
package app.bracelets.middleware

import app.band.state.BandActionCreators as BriteNoMocks
import app.briteno.BandConnectionScenario
import app.briteno.BriteNoConfig
import app.briteno.SimulatorScenario
import analytics.bracelet.BandAction2
import com.jalvivo.obvibex.domainbracelets.model.simulator.BandConnectionStatus
import app.bracelet.UserSessionActions
import app.config.ConfigActions
import kotlinx.coroutines.yield
import app.bracelet.model.DisconnectReason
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

    override suspend fun enableSimulator(config: BriteNoConfig) {
        briteNoScenarioProvider.updateConfig(config)
    }

    /** Dispatches the actions that bring the bracelet state in line with the simulated connection status. */
    override suspend fun fetchUserSettings() {
        // Read once, so every action dispatched below follows one scenario snapshot.
        val scenario = briteNoScenarioProvider.currentScenario
        when (scenario.connectionStatus) {
            BandConnectionStatus.CONNECTED -> {
                val bandType = scenario.bandType
                // yield() lets other coroutines run first and throws CancellationException if the
                // job was cancelled, in which case nothing is dispatched.
                yield()
                actionDispatcher.dispatch(
                    BriteNoMocks.create(BandConnectionScenario.SuccessfulConnection, bandType)
                )
                // The connection-scenario action is always dispatched before Connect; first()
                // throws NoSuchElementException if devices is empty, and copy() swaps in the
                // scenario's band type.
                val device = BriteNoMocks.devices.first().copy(bandType = bandType)
                actionDispatcher.dispatch(BandAction2.ConnectionAction.Connect(device))
            }
            BandConnectionStatus.CONNECTING -> {
                val bandType = scenario.bandType
                yield()
                actionDispatcher.dispatch(
                    BriteNoMocks.create(BandConnectionScenario.InfiniteConnection, bandType)
                )
                // The connecting case still ends in a Disconnected action with WasNotConnectYet,
                // sent after the InfiniteConnection scenario; it is the same action the
                // DISCONNECTED branch sends alone.
                actionDispatcher.dispatch(BandAction2.ConnectionAction.Disconnected(DisconnectReason.WasNotConnectYet))
            }
            BandConnectionStatus.DISCONNECTED -> {
                yield()
                actionDispatcher.dispatch(BandAction2.ConnectionAction.Disconnected(DisconnectReason.WasNotConnectYet))
            }
        }
    }

    override suspend fun logOutUser() {
        briteNoScenarioProvider.disable()
    }
}
