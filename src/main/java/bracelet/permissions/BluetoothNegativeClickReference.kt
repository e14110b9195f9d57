/*
 * No-argument function object for the negative button: it dispatches a back click that carries a
 * Bluetooth request button tap with a negative result.
 */
package bracelet.permissions

import analytics.bracelet.BraceletScreenEvent
import app.band.state2.PermissionTapAction
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PermissionRequestResult

internal class BluetoothNegativeClickReference(
    private val viewModel: BluetoothRequestViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.dispatchAction(
            BraceletScreenEvent.BackClicked(
                PermissionTapAction.SendOnBluetoothRequestButtonTap(PermissionRequestResult.NEGATIVE)
            )
        )
    }

}
