/*
 * Models how an activation ended: the hardware was already assigned, activation succeeded with the
 * assigned and still-available hardware types, or it failed with an error type. The interface is
 * sealed, so a `when` over these cases can be exhaustive.
 */
package activation

import com.jalvivo.obvibex.domainbracelets.model.activation.ActivationErrorType
import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType
import java.time.LocalDate

sealed interface ActivationState {
    data class ExistedAssignedHardware(
        val hardwareTypes: List<HardwareType>,
        val activationDate: LocalDate,
    ) : ActivationState

    /**
     * `equals`, `copy` and `componentN` are still generated and follow constructor order, so
     * `component1` is the date, even though hashing and printing put the hardware types first.
     */
    data class SuccessfulActivation(
        val activationDate: LocalDate,
        val hardwareTypes: List<HardwareType>,
        val availableAssignedHardwareTypes: Set<HardwareType>,
    ) : ActivationState {
        // Hashed and printed with the hardware types first.
        override fun hashCode(): Int =
            (hardwareTypes.hashCode() * 31 + activationDate.hashCode()) * 31 + availableAssignedHardwareTypes.hashCode()

        /**
         * Prints the hardware types, then the date, then the available set.
         */
        override fun toString(): String =
            "SuccessfulActivation(hardwareTypes=" + hardwareTypes + ", activationDate=" + activationDate +
                ", availableAssignedHardwareTypes=" + availableAssignedHardwareTypes + ")"
    }

    data class FailToActivate(val error: ActivationErrorType) : ActivationState
}
