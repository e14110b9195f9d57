/*
 * Gives the simulated result of activating one piece of hardware: either activated with an
 * address, type and date, or an activation error.
 */
package activation

import com.jalvivo.obvibex.domainbracelets.model.activation.ActivationErrorType
import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType
import java.time.LocalDate

internal sealed class SimulatedHardwareActivationResult {
    data class Activated(
        val macAddress: String,
        val hardwareType: HardwareType,
        val activationDate: LocalDate
    ) : SimulatedHardwareActivationResult() {
        /**
         * Fills in a fixed address, so callers supply only the type and date.
         */
        constructor(hardwareType: HardwareType, activationDate: LocalDate): this("dd:11:22:33:44:55", hardwareType, activationDate)
    }

    data class ActivationError(val errorType: ActivationErrorType) : SimulatedHardwareActivationResult()
}
