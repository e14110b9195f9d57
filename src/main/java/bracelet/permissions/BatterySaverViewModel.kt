/*
 * View model that forwards band actions to the shared dispatcher and exposes the permission and
 * Bluetooth helpers that callers use to build actions.
 */
package bracelet.permissions

import analytics.bracelet.BandAction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import device.BluetoothHelper
import app.permissions.PermissionManager
import app.redux.ActionDispatcher
import kotlinx.coroutines.launch

class BatterySaverViewModel(
    val actionDispatcher: ActionDispatcher,
    val permissionManager: PermissionManager,
    val bluetoothHelper: BluetoothHelper,
) : ViewModel() {

    fun dispatchAction(action: BandAction) {
        // Each dispatch runs in its own viewModelScope coroutine, so callers return at once, and
        // pending dispatches are cancelled when the view model is cleared.
        viewModelScope.launch {
            actionDispatcher.dispatch(action)
        }
    }
}
