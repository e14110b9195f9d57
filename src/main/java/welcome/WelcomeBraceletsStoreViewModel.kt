/*
 * Mirrors the bracelets slice of the global store into this view model's own state flow and turns
 * user clicks and permission results into actions sent through the action dispatcher. Each action
 * is dispatched in its own coroutine on the view model scope, so callers never suspend and pending
 * dispatches stop when the view model is cleared. Permission and Bluetooth flags are read at the
 * moment of each call rather than cached.
 */
package welcome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.bracelet.BandAction
import analytics.bracelet.BraceletScreenEvent as BandScreenEvent
import analytics.bracelet.BraceletAction
import app.band.state2.PermissionTapAction
import app.band.state.BraceletsState
import app.chat.factory.GlobalStateMachine
import device.BluetoothHelper
import app.permissions.PermissionManager
import app.redux.ActionDispatcher
import redux.UiEffectsProvider
import app.domain.model.TimeProvider
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.PermissionRequestResult
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

class WelcomeBraceletsStoreViewModel(
    private val globalStore: GlobalStateMachine,
    private val actionDispatcher: ActionDispatcher,
    private val permissionManager: PermissionManager,
    private val bluetoothHelper: BluetoothHelper,
    private val uiEffectsProvider: UiEffectsProvider,
    private val timeProvider: TimeProvider,
) : ViewModel() {

    /**
     * Holds a default BraceletsState until the first emission from the global store is collected.
     */
    val screenState = MutableStateFlow(BraceletsState())

    init {
        // Mirrors the bracelets part of the global state into this screen's state.
        viewModelScope.launch {
            // Only emissions whose bracelets state differs by equals from the previous one update
            // the flow, and the collection lasts as long as the view model scope.
            globalStore.state
                .distinctUntilChangedBy { it.braceletsState }
                .collect { state ->
                    screenState.value = state.braceletsState
                }
        }
    }

    fun dispatchAction(action: BandAction) {
        viewModelScope.launch {
            actionDispatcher.dispatch(action)
        }
    }

    /**
     * The tap payload is sent only when granted. A denial still reports the current permission and
     * Bluetooth flags, with a null payload.
     */
    fun onPermissionResult(granted: Boolean) {
        dispatchAction(
            BraceletAction.DoWorkWithPermissions(
                locationGranted = permissionManager.locationGranted(),
                locationSettingsEnabled = permissionManager.locationSettingsEnabled(),
                bluetoothGranted = permissionManager.bluetoothGranted(),
                bluetoothEnabled = bluetoothHelper.isEnabled(),
                payload = if (granted) {
                    PermissionTapAction.SendOnBluetoothConfirmTap(PermissionRequestResult.POSITIVE, ScreenNameSource.CONNECT_BAND)
                } else null
            )
        )
    }

    /**
     * Always sends a positive location confirm tap along with the same freshly read flags.
     */
    fun onConnectClicked() {
        dispatchAction(
            BraceletAction.DoWorkWithPermissions(
                locationGranted = permissionManager.locationGranted(),
                locationSettingsEnabled = permissionManager.locationSettingsEnabled(),
                bluetoothGranted = permissionManager.bluetoothGranted(),
                bluetoothEnabled = bluetoothHelper.isEnabled(),
                payload = PermissionTapAction.SendOnLocationConfirmTap(PermissionRequestResult.POSITIVE, ScreenNameSource.CONNECT_BAND)
            )
        )
    }

    fun onBandPreviewClicked() {
        dispatchAction(BandScreenEvent.BandConnectScreenViewed(ScreenNameSource.BAND_PREVIEW_WITH_STORE))
    }
}
