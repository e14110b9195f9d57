package app.toggle2

import com.jalvivo.obvibex.domainscales.model.simulator.SimulatedScaleConnectionStatus
import config.ScaleConnectionScenario

/**
 * The simulated scale's connection status read from the toggle's current state: disconnected while
 * the simulator is off, connected when its scenario is a successful connection, else still connecting.
 */
val ToggleController.connectionStatus: SimulatedScaleConnectionStatus
    get() = when (val state = getScope().value) {
        ToggleState.Disabled -> SimulatedScaleConnectionStatus.DISCONNECTED
        is ToggleState.Enabled ->
            if (state.config.scaleConnectionScenario == ScaleConnectionScenario.SuccessfulConnection) {
                SimulatedScaleConnectionStatus.CONNECTED
            } else {
                SimulatedScaleConnectionStatus.CONNECTING
            }
    }
