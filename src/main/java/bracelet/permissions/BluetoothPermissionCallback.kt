/*
 * Handles the Bluetooth runtime permission result. It reports the confirm outcome, then either
 * asks the dialog to enable Bluetooth or handles a refusal. The request counts as granted only
 * when every entry is true, and an empty map also counts as granted, since all is true on empty.
 */
package bracelet.permissions

import analytics.bracelet.BraceletScreenEvent
import android.Manifest
import androidx.activity.result.ActivityResultCallback
import com.jalvivo.obvibex.bracelets.screen.bottomsheet.permissions.BluetoothBottomSheetDialog
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PermissionRequestResult
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource

internal class BluetoothPermissionCallback(
    private val dialog: BluetoothBottomSheetDialog
) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(permissions: Map<String, Boolean>) =
        permissions.values.all { it }.let { granted ->
            dialog.viewModel.dispatchAction(
                BraceletScreenEvent.BluetoothConfirmClicked(
                    result = if (granted) PermissionRequestResult.POSITIVE else PermissionRequestResult.NEGATIVE,
                    screenNameSource = ScreenNameSource.CONNECT_BAND
                )
            )
            if (granted) {
                dialog.requestBluetoothEnable()
            } else {
                // The refusal counts as permanent when the rationale should not be shown for
                // either scan or connect. For example, false for scan and true for connect still
                // gives true.
                val isPermissionPermanentlyDeclined = !dialog.shouldShowRequestPermissionRationale(
                    Manifest.permission.BLUETOOTH_SCAN
                ) || !dialog.shouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_CONNECT)
                if (isPermissionPermanentlyDeclined) {
                    val viewModel = dialog.viewModel
                    viewModel.dispatchAction(
                        BraceletScreenEvent.BandBluetoothPermissionShouldShowSettings(viewModel.timeProvider.getCurrentTimeMillis())
                    )
                }
                dialog.viewModel.onPermissionsUpdated(false)
            }
        }
}
