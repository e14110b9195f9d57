/*
 * Hardware actions dispatched as HardwareIntent: a load request with its Loaded and LoadingFailed
 * outcomes, plus deactivation outcomes, of which both deactivation cases also implement UiEffect.
 */
package hardware.intent

import redux.UiEffect
import deactivation.DeactivationScenario
import com.jalvivo.obvibex.domainhardwaremodel.device.HardwareType
import device.data.AssignedDevice

sealed class HardwareAction : HardwareIntent {

    data class DeactivationFailed(
        val timestamp: Long
    ) : HardwareAction(), UiEffect

    data class HardwareDeactivated(
        val macAddress: String,
        val scenario: DeactivationScenario,
        val type: HardwareType
    ) : HardwareAction(), UiEffect

    data object LoadAssignedHardware : HardwareAction()

    data class Loaded(
        val items: List<AssignedDevice>
    ) : HardwareAction()

    data object LoadingFailed : HardwareAction()
}
