/*
 * Holds the assigned hardware that a simulation reports: an activation date, an ordered list of
 * hardware types and a set of available types.
 */
package activation

import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType
import java.time.LocalDate

internal data class SimulatedAssignedHardwareResult(
    val activationDate: LocalDate,
    val hardwareTypes: List<HardwareType>,
    val availableAssignedHardwareTypes: Set<HardwareType>,
) {
    // Hashed and printed in the order: hardware types, available types, activation date.
    override fun hashCode(): Int =
        (hardwareTypes.hashCode() * 31 + availableAssignedHardwareTypes.hashCode()) * 31 + activationDate.hashCode()

    /**
     * Printing follows the same order as hashing. `equals` and the component functions are still
     * generated and follow constructor order.
     */
    override fun toString(): String =
        "SimulatedAssignedHardwareResult(hardwareTypes=" + hardwareTypes + ", availableAssignedHardwareTypes=" +
            availableAssignedHardwareTypes + ", activationDate=" + activationDate + ")"
}
