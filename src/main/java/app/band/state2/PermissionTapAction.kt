/*
 * Models permission-related taps as a sealed hierarchy: one stateless object, plus data classes
 * carrying the PermissionRequestResult for location and Bluetooth taps.
 */
package app.band.state2

import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PermissionRequestResult
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource

sealed class PermissionTapAction {

    data object SendBandDeleteConfirmationTap : PermissionTapAction()

    data class SendOnLocationRequestButtonTap(val result: PermissionRequestResult) :
        PermissionTapAction()

    /**
     * Unlike the request-button tap, each confirm variant also records which screen the tap came
     * from.
     */
    data class SendOnLocationConfirmTap(
        val result: PermissionRequestResult,
        val screenNameSource: ScreenNameSource,
    ) : PermissionTapAction()

    data class SendOnBluetoothRequestButtonTap(val result: PermissionRequestResult) :
        PermissionTapAction()

    data class SendOnBluetoothConfirmTap(
        val result: PermissionRequestResult,
        val screenNameSource: ScreenNameSource,
    ) : PermissionTapAction()
}
