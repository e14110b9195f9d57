package activation

import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the hardware simulator's mode: Disabled until a scenario is configured. Toggling a
 * hardware type adds it to or removes it from the simulated assigned hardware of the scenario.
 */
internal class HardwareSimulatorScenarioProvider : ActivationHandler {
    private val mode = MutableStateFlow<SimulationMode>(SimulationMode.Disabled)

    override fun getResultFlow(): StateFlow<SimulationMode> = mode

    override fun onHardwareToggled(hardwareType: HardwareType, isEnabled: Boolean): Unit? =
        mode.update { current ->
            if (current !is SimulationMode.Enabled) return@update current
            val result = current.config.simulatedAssignedHardwareResult
            val types = result.hardwareTypes - hardwareType
            SimulationMode.Enabled(
                current.config.copy(
                    simulatedAssignedHardwareResult = result.copy(
                        hardwareTypes = if (isEnabled) types + hardwareType else types
                    )
                )
            )
        }

    override fun onActivationComplete(): Unit? {
        mode.value = SimulationMode.Disabled
        return Unit
    }

    override fun onSimulationConfigured(config: AssignedHardwareSimulatorConfig): Unit? {
        mode.value = SimulationMode.Enabled(config)
        return Unit
    }
}
