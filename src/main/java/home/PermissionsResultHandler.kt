/*
 * Reports the outcome of a Bluetooth permission request. The single BLUETOOTH_NEARBY_DEVICES
 * status counts as granted only if every returned permission was granted. It first dispatches that
 * status change. It then dispatches an analytics event for the home screen's Bluetooth
 * confirmation with the same verdict.
 */
package home

import analytics.bracelet.BraceletScreenEvent
import androidx.activity.result.ActivityResultCallback
import com.jalvivo.obvibex.base.sections.home.HomeActivity
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PermissionRequestResult
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.permissions.PermissionStatus
import permissions.PermissionAction

internal class PermissionsResultHandler(private val activity: HomeActivity) :
    ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(permissions: Map<String, Boolean>) {
        // Example: {A=true, B=false} gives false. An empty map gives true, which the early return
        // below keeps from being reported.
        val isAllPermissionsGranted = permissions.all { it.value }

        // An empty result dispatches nothing, so neither the status nor the analytics event is
        // sent.
        if (permissions.isEmpty()) return

        activity.homeViewModel.dispatch(
            action = PermissionAction.PermissionStatusChanged(
                permissions = mapOf(
                    Permission.BLUETOOTH_NEARBY_DEVICES to if (isAllPermissionsGranted) {
                        PermissionStatus.GRANTED
                    } else {
                        PermissionStatus.NOT_GRANTED
                    }
                )
            )
        )

        // Reuses the same flag, so the analytics result always matches the dispatched status:
        // GRANTED pairs with POSITIVE.
        activity.homeViewModel.dispatch(
            action = BraceletScreenEvent.BluetoothConfirmClicked(
                result = if (isAllPermissionsGranted) {
                    PermissionRequestResult.POSITIVE
                } else {
                    PermissionRequestResult.NEGATIVE
                },
                screenNameSource = ScreenNameSource.HOME_SCREEN,
            )
        )
    }
}
