/*
 * Models the result of activating a device: either it succeeded, with the device's MAC address and
 * hardware type, or it failed with an error type.
 */
package app.activation

import com.jalvivo.obvibex.domainbracelets.model.activation.ActivationErrorType
import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType

internal sealed class ActivationState {
    data class Activated(
        val macAddress: String,
        val hardwareType: HardwareType
    ) : ActivationState()

    data class Error(val errorType: ActivationErrorType) : ActivationState()
}
