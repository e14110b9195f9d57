package activation

import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType
import qg2.m2_2

internal interface ActivationHandler {
    /**
     * Emitted states are nullable, so collectors must handle null.
     */
    val resultFlow: m2_2<ActivationState?>
    fun onHardwareToggled(hardwareType: HardwareType, isEnabled: Boolean): Unit?
    fun onActivationComplete(): Unit?

    fun onSimulationConfigured(config: AssignedHardwareSimulatorConfig): Unit?
}
