/*
 * Defines a closed set of named simulator scenarios, and each variant wraps one payload: a band
 * connection scenario, a firmware update event or an activation state. The shared name is the text
 * that the scenario dropdown displays for each item.
 */
package band.debug

import activation.ActivationState
import app.briteno.BandConnectionScenario
import app.firmware3.FirmwareUpdateEvent

sealed class SimulatorScenario {
    abstract val name: String

    data class BriteNoScenario(
        override val name: String,
        val bandConnectionScenario: BandConnectionScenario
    ) : SimulatorScenario()

    data class FirmwareUpdateSimulatorScenario(
        override val name: String,
        val firmwareUpdateScenario: FirmwareUpdateEvent
    ) : SimulatorScenario()

    data class HardwareSimulatorScenario(
        override val name: String,
        val assignedHardwareScenario: ActivationState
    ) : SimulatorScenario()
}
