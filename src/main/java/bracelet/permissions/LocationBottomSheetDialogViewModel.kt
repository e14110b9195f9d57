/*
 * Reports the location permission flow of the connect-band screen as actions sent through the
 * ActionDispatcher, using the same fire-and-forget dispatch pattern as the Bluetooth view model.
 * Callbacks on the dialog call onPermissionGranted or onPermissionDenied once the outcome is
 * known.
 */
package bracelet.permissions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.bracelet.BandAction
import analytics.bracelet.BraceletScreenEvent
import analytics.bracelet.BraceletAction as BraceletUiAction
import app.band.state2.PermissionTapAction
import app.band.state2.TapEvent
import app.domain.model.TimeProvider
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PermissionRequestResult
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource.CONNECT_BAND
import device.BluetoothHelper
import app.permissions.PermissionManager
import kotlinx.coroutines.launch
import app.redux.ActionDispatcher

class LocationBottomSheetDialogViewModel(
    val actionDispatcher: ActionDispatcher,
    val permissionManager: PermissionManager,
    val bluetoothHelper: BluetoothHelper,
    val timeProvider: TimeProvider
) : ViewModel() {

    /**
     * Launches each dispatch in viewModelScope and returns immediately, so callers cannot wait for
     * it to complete.
     */
    fun dispatchAction(action: BandAction) {
        viewModelScope.launch {
            actionDispatcher.dispatch(action)
        }
    }

    /**
     * Records only that the location rationale screen was viewed.
     */
    fun onRationaleShown() {
        dispatchAction(BraceletScreenEvent.SendBandLocationScreenViewed)
    }

    /**
     * Sends the back-click, then DoWorkWithPermissions with a fresh reading of all four status
     * flags. The POSITIVE location confirm tap is always attached, even if Bluetooth is still off
     * at this point.
     */
    fun onPermissionGranted() {
        dispatchAction(BraceletScreenEvent.BackClicked(null))
        dispatchAction(
            BraceletUiAction.DoWorkWithPermissions(
                locationGranted = permissionManager.isLocationPermissionGranted(),
                locationSettingsEnabled = permissionManager.isLocationSettingsEnabled(),
                bluetoothGranted = permissionManager.isBluetoothPermissionGranted(),
                bluetoothEnabled = bluetoothHelper.isEnabled(),
                payload = PermissionTapAction.SendOnLocationConfirmTap(
                    result = PermissionRequestResult.POSITIVE,
                    screenNameSource = CONNECT_BAND
                )
            )
        )
    }

    /**
     * Sends only the back-click with a NEGATIVE location confirm tap; no status flags are read or
     * sent on denial.
     */
    fun onPermissionDenied() {
        dispatchAction(
            action = BraceletScreenEvent.BackClicked(
                payload = PermissionTapAction.SendOnLocationConfirmTap(
                    result = PermissionRequestResult.NEGATIVE,
                    screenNameSource = CONNECT_BAND
                )
            )
        )
    }

}
