/*
 * Internal simulator actions under HardwareIntent: enabling with an
 * AssignedHardwareSimulatorConfig, disabling, and reporting a deactivated hardware type; internal
 * keeps them inside this module.
 */
package hardware.intent

import activation.AssignedHardwareSimulatorConfig
import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType

internal sealed class SimulatorAction : HardwareIntent {

    data object DisableSimulator : SimulatorAction()

    data class EnableSimulator(
        val config : AssignedHardwareSimulatorConfig
    ) : SimulatorAction()

    data class SimulatorHardwareDeactivated(
        val hardwareType: HardwareType
    ) : SimulatorAction()
}
