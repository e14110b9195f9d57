/*
 * Routes the result of the location permission request. A grant with location settings on is
 * reported as granted; a grant with settings off starts a settings check. A denial is reported as
 * denied, preceded by a timestamped event when the system will no longer show a rationale.
 */
package bracelet.permissions

import android.Manifest.permission.ACCESS_FINE_LOCATION
import analytics.bracelet.BraceletScreenEvent
import androidx.activity.result.ActivityResultCallback
import com.jalvivo.obvibex.bracelets.screen.bottomsheet.permissions.LocationBottomSheetDialog

class LocationPermissionResultCallback(
    private val dialog: LocationBottomSheetDialog
) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(permissions: Map<String, Boolean>) {
        // A missing key counts as denied: an empty map gives false and takes the denial path.
        val locationStatus = permissions.getOrDefault(ACCESS_FINE_LOCATION, false)
        if (locationStatus) {
            if (dialog.permissionHelper.isLocationSettingsEnabled()) {
                dialog.viewModel.onPermissionGranted()
            } else {
                // Nothing is reported as granted or denied here; the outcome is left to the
                // settings flow that LambdaCallback starts.
                dialog.locationHelper.checkSettings(taskListener = LambdaCallback(dialog))
            }
        } else {
            // No rationale to show any more: the permission can only be granted in the settings
            if (!dialog.shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION)) {
                dialog.viewModel.dispatchAction(
                    action = BraceletScreenEvent.BandLocationPermissionShouldShowSettings(
                        dialog.viewModel.timeProvider.getCurrentTimeMillis()
                    )
                )
            }

            // Denial is reported in both cases, after the settings event when that one was sent.
            dialog.viewModel.onPermissionDenied()
        }
    }

}
