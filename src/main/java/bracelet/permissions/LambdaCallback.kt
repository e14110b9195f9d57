/*
 * Handles an IntentSenderRequest for turning location on: it first records that the
 * turn-on-location prompt was viewed, then hands the request to the dialog's settingsLauncher, so
 * the event is dispatched before the prompt opens.
 */
package bracelet.permissions

import analytics.bracelet.BraceletScreenEvent
import androidx.activity.result.IntentSenderRequest
import com.jalvivo.obvibex.bracelets.screen.bottomsheet.permissions.LocationBottomSheetDialog
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource

class LambdaCallback(
    private val dialog: LocationBottomSheetDialog
) : (IntentSenderRequest) -> Unit {

    override fun invoke(request: IntentSenderRequest) {
        dialog.viewModel.dispatchAction(
            BraceletScreenEvent.BandTurnOnLocationViewed(ScreenNameSource.CONNECT_BAND)
        )
        dialog.settingsLauncher.launch(request)
    }
}
