/*
 * Bundles one simulation scenario: the state to report, the simulated activation and
 * assigned-hardware results, and an optional band type.
 */
package activation

import com.jalvivo.obvibex.domainhardwaremodel.device.band.BandType

internal data class AssignedHardwareSimulatorConfig(
    val assignedHardwareScenario: ActivationState,
    val simulatedHardwareActivationResult: SimulatedHardwareActivationResult,
    val simulatedAssignedHardwareResult: SimulatedAssignedHardwareResult,
    val bandType: BandType?
)
