/*
 * Handles the return from the battery optimisation request by checking the helper's current state
 * rather than the activity result. If optimisation is now ignored, it dispatches a back event,
 * then a permission-work action built from the current location and Bluetooth state. Otherwise it
 * dispatches a denial event.
 */
package bracelet.permissions

import analytics.bracelet.BraceletAction
import analytics.bracelet.BraceletScreenEvent
import app.band.state2.TapEvent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.jalvivo.obvibex.bracelets.screen.bottomsheet.permissions.BatterySaverBottomSheetDialog
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PermissionRequestResult
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource
import logging.Logger

internal class BatterySaverPermissionCallback(
    private val dialog: BatterySaverBottomSheetDialog
) : ActivityResultCallback<ActivityResult> {


    override fun onActivityResult(result: ActivityResult) {
        // The ActivityResult is never read, so the helper's answer alone picks the branch; leaving
        // the screen by back still takes the granted path if optimisation is ignored.
        if (dialog.batteryHelper.isBatteryOptimisationIgnored()) {
            Logger.log("onIgnoreBatterySavingGranted")
            val viewModel = dialog.viewModel
            viewModel.dispatchAction(BraceletScreenEvent.BackClicked(null))
            // Location and Bluetooth flags are read here, when the action is built, so they
            // reflect the state at the moment the callback runs.
            val permissionManager = viewModel.permissionManager
            viewModel.dispatchAction(
                // The confirm tap (app.band.state2.BandEvent.IgnoreBatteryOptimisationConfirmTap) is
                // no PermissionTapAction, the only payload this action carries.
                BraceletAction.DoWorkWithPermissions(
                    locationGranted = permissionManager.locationGranted(),
                    locationSettingsEnabled = permissionManager.locationSettingsEnabled(),
                    bluetoothGranted = permissionManager.bluetoothGranted(),
                    bluetoothEnabled = viewModel.bluetoothHelper.isEnabled(),
                )
            )

        } else {
            Logger.log("onIgnoreBatterySavingDenied")
            dialog.viewModel.dispatchAction(BraceletScreenEvent.DenyBatteryOptimization)
        }
    }
}
