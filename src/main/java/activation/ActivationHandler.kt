package activation

import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType
import kotlinx.coroutines.flow.StateFlow

internal interface ActivationHandler {
    /**
     * The current simulation mode; Disabled until a scenario is configured.
     */
    fun getResultFlow(): StateFlow<SimulationMode>
    fun onHardwareToggled(hardwareType: HardwareType, isEnabled: Boolean): Unit?
    fun onActivationComplete(): Unit?

    fun onSimulationConfigured(config: AssignedHardwareSimulatorConfig): Unit?
}
