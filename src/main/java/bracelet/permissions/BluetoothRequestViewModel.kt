/*
 * Turns the outcomes of the Bluetooth permission and enable requests on the connect-band screen
 * into actions sent through the ActionDispatcher. Every handler ends in dispatchAction, which
 * starts each dispatch in its own coroutine on viewModelScope and returns without waiting. The
 * class holds no state of its own: onPermissionsUpdated reads the location and Bluetooth status
 * from PermissionManager and BluetoothHelper at the moment it is called.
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

class BluetoothRequestViewModel(
    val actionDispatcher: ActionDispatcher,
    val permissionManager: PermissionManager,
    val bluetoothHelper: BluetoothHelper,
    val timeProvider: TimeProvider
) : ViewModel() {

    /**
     * Returns at once; the dispatch runs in a coroutine bound to viewModelScope, so it is
     * cancelled if the ViewModel is cleared before it finishes.
     */
    fun dispatchAction(action: BandAction) {
        viewModelScope.launch {
            actionDispatcher.dispatch(action)
        }
    }

    /**
     * Only records that the Bluetooth confirm screen was viewed, tagged with CONNECT_BAND; it does
     * not open settings itself.
     */
    fun onSettingsClicked() {
        dispatchAction(
            BraceletScreenEvent.BandBluetoothConfirmScreenViewed(
                screenNameSource = CONNECT_BAND
            )
        )
    }

    /**
     * The back-click goes out first, then DoWorkWithPermissions with four status flags sampled
     * now. isGranted only decides whether a POSITIVE Bluetooth confirm tap rides along: for
     * example, with isGranted false the flags are still sent but the payload is null.
     */
    fun onPermissionsUpdated(isGranted: Boolean) {
        dispatchAction(BraceletScreenEvent.BackClicked(null))
        dispatchAction(
            BraceletUiAction.DoWorkWithPermissions(
                locationGranted = permissionManager.isLocationPermissionGranted(),
                locationSettingsEnabled = permissionManager.isLocationSettingsEnabled(),
                bluetoothGranted = permissionManager.isBluetoothPermissionGranted(),
                bluetoothEnabled = bluetoothHelper.isEnabled(),
                payload = if (isGranted) {
                    PermissionTapAction.SendOnBluetoothConfirmTap(
                        result = PermissionRequestResult.POSITIVE,
                        screenNameSource = CONNECT_BAND
                    )
                } else {
                    null
                }
            )
        )
    }

    /**
     * BackClicked carries a tap event only when isEnabled is false; otherwise the tap is null.
     */
    fun onBluetoothResult(isEnabled: Boolean) {
        // The result sent here is only ever NEGATIVE; an enabled outcome produces no tap at all.
        dispatchAction(
            action = BraceletScreenEvent.BackClicked(
                payload = if (!isEnabled) {
                    PermissionTapAction.SendOnBluetoothConfirmTap(
                        result = PermissionRequestResult.NEGATIVE,
                        screenNameSource = CONNECT_BAND
                    )
                } else {
                    null
                }
            )
        )
    }

    /**
     * Re-sends the Bluetooth screen-viewed event, which takes no arguments.
     */
    fun onRetry() {
        dispatchAction(action = BraceletScreenEvent.BandBluetoothScreenViewed)
    }

}
