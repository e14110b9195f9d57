/*
 * Drives a scale simulator through the ScaleDataSource interface. Three methods pass straight
 * through to a ToggleController to disable it, enable it with a ScaleSimulatorConfig, or reset it.
 * observeScaleSettings reads the controller's connectionStatus and dispatches matching redux
 * actions. The handler keeps no state of its own, so each observeScaleSettings call reflects
 * whatever status the controller reports at that moment.
 */
package app.factory2

import app.scale.ScaleActionCreators
import app.scale.action.ScaleConnectionState
import app.toggle2.ToggleController
import app.toggle2.connectionStatus
import com.jalvivo.obvibex.domainscales.model.simulator.SimulatedScaleConnectionStatus
import config.ScaleConnectionScenario
import config.ScaleSimulatorConfig
import app.redux.ActionDispatcher
import scale2.ScaleDataSource

class ScaleSimulatorHandler(
    private val scaleSimulatorScenarioProvider: ToggleController,
    private val actionDispatcher: ActionDispatcher
) : ScaleDataSource {

    override suspend fun fetchScaleDevices() {
        scaleSimulatorScenarioProvider.disable()
    }

    override suspend fun saveBelreNia(scaleSimulatorSettings: ScaleSimulatorConfig) {
        scaleSimulatorScenarioProvider.enable(scaleSimulatorSettings)
    }

    override suspend fun fetchScaleSettings() {
        scaleSimulatorScenarioProvider.reset()
    }

    override suspend fun observeScaleSettings() {
        // Turns the simulated connection status into scale connection actions
        when (scaleSimulatorScenarioProvider.connectionStatus) {
            // The connection scenario action goes out before the Connected state, which names
            // DEFAULT_SCALE_DEVICE as the connected device.
            SimulatedScaleConnectionStatus.CONNECTED -> {
                actionDispatcher.dispatch(ScaleActionCreators.scaleConnectionScenario(ScaleConnectionScenario.SuccessfulConnection))
                actionDispatcher.dispatch(ScaleConnectionState.Connected(ScaleActionCreators.DEFAULT_SCALE_DEVICE))
            }
            SimulatedScaleConnectionStatus.CONNECTING -> {
                actionDispatcher.dispatch(ScaleActionCreators.scaleConnectionScenario(ScaleConnectionScenario.FailToConnect))
                actionDispatcher.dispatch(ScaleConnectionState.Disconnected)
            }
            // A disconnected status dispatches only Disconnected, with no scenario action.
            SimulatedScaleConnectionStatus.DISCONNECTED -> {
                actionDispatcher.dispatch(ScaleConnectionState.Disconnected)
            }
        }
    }
}
