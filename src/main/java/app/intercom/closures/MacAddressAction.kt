/*
 * Callback that takes a MAC address and makes two dispatches: first a back-clicked event with no
 * source, then an activation request for that address tagged with the activation-failed screen.
 */
package app.intercom.closures

import analytics.bracelet.BraceletScreenEvent
import analytics.bracelet.DeviceAction
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource

class MacAddressAction(private val viewModel: ActivationFailedViewModel) : (String) -> Unit {
    override fun invoke(macAddress: String) {
        // The back event is handed to the view model before the activation request.
        viewModel.dispatchAction(BraceletScreenEvent.BackClicked(null))
        viewModel.dispatchAction(
            DeviceAction.ActivateGroup.Activate(
                macAddress,
                ScreenNameSource.ACTIVATION_FAILED
            )
        )
    }
}
