package app.hardware

import activation.ActivationHandler
import activation.SimulationMode
import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType

internal class HardwareSimulatorScenarioActivator(
    private val hardwareSimulatorScenarioProvider: ActivationHandler,
) {
    /** The scenario provider, under the name the simulator side effects read it by. */
    val simulatorScenarioCoordinator: ActivationHandler get() = hardwareSimulatorScenarioProvider

    suspend fun resetIfActive(type: HardwareType) {
        // Does nothing unless simulation is enabled right now; it reads the current value without
        // waiting for updates.
        if (hardwareSimulatorScenarioProvider.getResultFlow().value is SimulationMode.Enabled) {
            hardwareSimulatorScenarioProvider.onHardwareToggled(type, true)
        }
    }
}
