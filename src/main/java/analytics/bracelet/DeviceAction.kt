/*
 * Groups device actions under two nested sealed classes, so handlers can match a whole group or a
 * single case exhaustively; Activate carries the MAC address as a plain String.
 */
package analytics.bracelet

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource
import deactivation.DeactivationScenario

sealed class DeviceAction : BandAction {

    sealed class DeactivateGroup : DeviceAction() {

        data class Deactivate(val deactivationScenario: DeactivationScenario) : DeactivateGroup()
    }

    sealed class ActivateGroup : DeviceAction() {

        data class Activate(
            val macAddress: String,
            val screenNameSource: ScreenNameSource?,
        ) : ActivateGroup()
    }
}
