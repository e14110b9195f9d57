/*
 * Callback that reads the current location and Bluetooth permission and enable states and
 * dispatches them together in one DoWorkWithPermissions action.
 */
package bracelets.welcome

import analytics.bracelet.BraceletAction
import app.band.state2.ScreenNameOrigin
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource

internal class DispatchBraceletStatusAction(
    private val viewModel: WelcomeBraceletsViewModel,
) : () -> Unit {
    override fun invoke() {
        // Each of the four flags is read at invoke time rather than at construction, so repeated
        // calls reflect changes made in system settings. The welcome origin is always
        // CONNECT_BAND_PREVIEW.
        viewModel.dispatchAction(
            BraceletAction.DoWorkWithPermissions(
                locationGranted = viewModel.permissionManager.isLocationPermissionGranted(),
                locationSettingsEnabled = viewModel.permissionManager.isLocationSettingsEnabled(),
                bluetoothGranted = viewModel.permissionManager.isBluetoothPermissionGranted(),
                bluetoothEnabled = viewModel.bluetoothHelper.isEnabled(),
                welcomeScreenSource = ScreenNameOrigin.WithStore(ScreenNameSource.CONNECT_BAND_PREVIEW),
            )
        )
    }
}
