package activation

import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType
import kotlinx.coroutines.flow.MutableStateFlow

internal interface ActivationHandler {
    /**
     * Emitted states are nullable, so collectors must handle null.
     */
    val resultFlow: MutableStateFlow<ActivationState?>
    fun onHardwareToggled(hardwareType: HardwareType, isEnabled: Boolean): Unit?
    fun onActivationComplete(): Unit?

    fun onSimulationConfigured(config: AssignedHardwareSimulatorConfig): Unit?
}
