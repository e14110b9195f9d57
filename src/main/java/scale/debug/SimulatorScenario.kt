/*
 * A closed set of simulator choices, each with a display name. One kind pairs the name with a
 * ScaleConnectionScenario and the other with an ActivationState.
 */
package scale.debug

import activation.ActivationState
import config.ScaleConnectionScenario

sealed class SimulatorScenario {
    abstract val name: String

    data class ScaleSimulatorScenario(
        override val name: String,
        val scaleConnectionScenario: ScaleConnectionScenario
    ) : SimulatorScenario()

    data class HardwareSimulatorScenario(
        override val name: String,
        val assignedHardwareScenario: ActivationState
    ) : SimulatorScenario()
}
