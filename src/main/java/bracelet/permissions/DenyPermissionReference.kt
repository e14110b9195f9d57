/*
 * A no-argument function object that, when invoked, reports a back-click carrying a NEGATIVE
 * location-request-button tap through the location view model's dispatchAction.
 */
package bracelet.permissions

import analytics.bracelet.BraceletScreenEvent
import app.band.state2.PermissionTapAction
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PermissionRequestResult

class DenyPermissionReference(
    private val viewModel: LocationBottomSheetDialogViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.dispatchAction(
            action = BraceletScreenEvent.BackClicked(
                payload = PermissionTapAction.SendOnLocationRequestButtonTap(
                    PermissionRequestResult.NEGATIVE
                )
            )
        )
    }

}
