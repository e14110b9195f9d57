/*
 * Turns the shared bracelets store state into the screen's ConnectionState2 and turns screen
 * callbacks into dispatched actions. The collector started in init runs for the ViewModel's
 * lifetime in viewModelScope. It drops consecutive duplicate store states, maps each remaining
 * state through BraceletActivationCollector and publishes the result in stateFlow, which starts as
 * a searching state with source MORE. Every handler launches its dispatch in the same scope, so
 * the caller does not wait for the action to be dispatched.
 */
package app.bracelet.connect

import analytics.bracelet.BandAction
import analytics.bracelet.BandAction2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.band.state.BraceletsState
import app.band.state2.ConnectionStep
import app.bracelet.connect.ConnectionState2.SearchingState
import app.bracelets.mapping.SelectableBleDeviceMapperHolder
import logging.Logger2
import app.redux.ActionDispatcher
import bracelet.state.BraceletsStateAccessor
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.BraceletActivationSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transform
import analytics.bracelet.BraceletScreenEvent
import analytics.bracelet.BraceletsScreenAction
import app.band.state2.PerformScanPayload
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.HelpViewSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ScreenNameSource
import com.jalvivo.obvibex.reduxcore.bracelets.utils.enumerations.ViewStateType
import device.data.BleDevice

class SearchAndConnectViewModel(
    private val stateAccessor: BraceletsStateAccessor<BraceletsState>,
    internal val viewStateMapper: SelectableBleDeviceMapperHolder,
    internal val actionDispatcher: ActionDispatcher
) : ViewModel() {

    /**
     * This value stands until the first mapped store state arrives. backClicked reads the current
     * value to choose which action to send.
     */
    val stateFlow = MutableStateFlow<ConnectionState2>(
        SearchingState(BraceletActivationSource.MORE)
    )

    init {
        viewModelScope.launch {
            stateAccessor.state()
                .onEach { Logger2.logger.info("connectionState is $it") }
                .let { it.distinctUntilChanged() }
                .transform { BraceletActivationCollector<ConnectionState2>(this, this@SearchAndConnectViewModel).emit(it) }
                .onEach { Logger2.logger.info("View state: $it") }
                .collect {
                    // StateFlow ignores an assignment equal to its current value, so collectors
                    // see no repeated view states.
                    stateFlow.value = it
                }
        }
    }

    fun dispatchAction(action: BandAction) {
        viewModelScope.launch {
            actionDispatcher.dispatch(action)
        }
    }

    fun dispatchStepChange() {
        // Sends the connection back to ConnectionStep.Initial through the same launched dispatch
        // as every other handler.
        dispatchAction(BandAction2.ConnectionAction.ChangeStep(ConnectionStep.Initial, null))
    }

    // The screen's callbacks, as its content binds them (each dispatches one action).

    /** Starts a scan once the permissions are granted; no screen asked for it, so no payload. */
    fun requestDeviceSearch() {
        dispatchAction(BandAction2.ScanAction.StartScan(ConnectionStep.ScanStep, null))
    }

    /** Back closes the connection-failed screen while it shows, else reports the back click. */
    fun backClicked() {
        if (stateFlow.value is ConnectionState2.FailedToConnect) {
            dispatchAction(BraceletsScreenAction.CloseConnectionFailedScreen)
        } else {
            dispatchAction(BraceletScreenEvent.BackClicked(null))
        }
    }

    /** Starts a new scan, carrying the screen it came from. */
    fun tryAgainClicked(source: ScreenNameSource) {
        dispatchAction(BandAction2.ScanAction.StartScan(ConnectionStep.ScanStep, PerformScanPayload(source)))
    }

    fun connectClicked(bandBleDevice: BleDevice.BandBleDevice) {
        dispatchAction(BandAction2.ConnectionAction.Connect(bandBleDevice))
    }

    fun supportClicked(source: ScreenNameSource) {
        dispatchAction(BraceletScreenEvent.SupportClicked(source))
    }

    fun closeHelpScreenClicked() {
        dispatchAction(BraceletScreenEvent.CloseHelpScreenClicked)
    }

    fun userGuideClicked() {
        dispatchAction(BraceletScreenEvent.UserGuideClicked)
    }

    fun helpClicked(source: HelpViewSource) {
        dispatchAction(BraceletScreenEvent.HelpButtonClicked(source))
    }

    fun itemSelected(bleDevice: BleDevice) {
        // Only the device's MAC address goes into the event, not the device itself.
        dispatchAction(BraceletScreenEvent.ItemInListDevicesClicked(bleDevice.macAddress))
    }

    fun onScreenViewed(viewStateType: ViewStateType) {
        dispatchAction(BraceletScreenEvent.ScreenStateSearchAndConnectViewed(viewStateType))
    }
}
