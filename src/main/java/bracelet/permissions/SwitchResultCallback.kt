/*
 * Handles the result of the turn-on-location prompt. It first records the user's choice as a
 * POSITIVE or NEGATIVE event, then reports the outcome through the view model's granted or denied
 * handler.
 */
package bracelet.permissions

import android.app.Activity
import analytics.bracelet.BraceletScreenEvent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.jalvivo.obvibex.bracelets.screen.bottomsheet.permissions.LocationBottomSheetDialog
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PermissionRequestResult
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource.CONNECT_BAND

class SwitchResultCallback(
    private val dialog: LocationBottomSheetDialog
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Only RESULT_OK counts as granted; any other code, including RESULT_CANCELED, counts as
        // denied.
        val isGranted = result.resultCode == Activity.RESULT_OK

        dialog.viewModel.dispatchAction(
            action = BraceletScreenEvent.BandTurnOnLocationClicked(
                screenName = CONNECT_BAND,
                result = if (isGranted) {
                    PermissionRequestResult.POSITIVE
                } else {
                    PermissionRequestResult.NEGATIVE
                }
            )
        )

        // This runs after the analytics event, so the event is dispatched before the granted or
        // denied actions.
        if (isGranted) {
            dialog.viewModel.onPermissionGranted()
        } else {
            dialog.viewModel.onPermissionDenied()
        }
    }

}
