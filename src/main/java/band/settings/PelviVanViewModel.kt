package band.settings

import analytics.bracelet.BandAction
import androidx.lifecycle.viewModelScope
import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import app.redux.ActionDispatcher
import redux.UiEffectsProvider
import kotlinx.coroutines.launch
import app.bracelets.mapping.PelviVanMapperDependencies
import app.compose2.MappedStateViewModel
import analytics.bracelet.BandAction2
import analytics.bracelet.BraceletScreenEvent
import analytics.bracelet.BraceletsScreenAction
import braceletstate.Navigation
import app.bracelet.model.HardwareData
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * View state is never held here; it is derived from the global store's state flow through
 * BandViewStateMapper.
 */
class PelviVanViewModel(
    store: GlobalStateMachine,
    mapper: PelviVanMapperDependencies,
    private val actionDispatcher: ActionDispatcher,
    val uiEffectsProvider: UiEffectsProvider
) : MappedStateViewModel<GlobalState, BandConnectionState>(
    state = store.state,
    mapper = BandViewStateMapper(mapper)
) {
    /**
     * Returns immediately; the dispatch runs in viewModelScope and is cancelled if the view model
     * is cleared first.
     */
    fun dispatchAction(action: BandAction) {
        viewModelScope.launch {
            actionDispatcher.dispatch(action)
        }
    }

    /**
     * The connected band's display timeout, brightness and heart rate tracking, as the settings
     * rows read them; the hardware defaults while no band is connected.
     */
    val uiState: StateFlow<BraceletScreenViewState> = stateFlow
        .map(::toScreenViewState)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), toScreenViewState(stateFlow.value))

    private fun toScreenViewState(state: BandConnectionState): BraceletScreenViewState {
        val hardwareData = HardwareData()
        return when (state) {
            is BandConnectionState.Connected -> BraceletScreenViewState(
                displayTimeout = state.displayTimeout,
                brightness = state.brightnessLevel,
                isHeartRateEnabled = !state.isHeartRateTrackingDisabled,
            )
            is BandConnectionState.Disconnected -> BraceletScreenViewState(
                displayTimeout = hardwareData.displayTimeout,
                brightness = hardwareData.brightnessLevel,
                isHeartRateEnabled = false,
            )
        }
    }

    /** The firmware row was clicked. */
    fun firmwareBandClicked() = dispatchAction(BraceletScreenEvent.FirmwareClicked)

    /** The delete band row was clicked. */
    fun deleteBandClicked() = dispatchAction(Navigation.DeleteBand)

    /** The slider set a new brightness level, which is sent to the band. */
    fun brightnessChanged(level: Int) =
        dispatchAction(BandAction2.SettingsAction.BrightnessLevelReceived(brightness = level, shouldSendAnalytics = true))

    /** The brightness error popup was shown. */
    fun changeBrightnessErrorPopupView() = dispatchAction(BraceletScreenEvent.BandBrightnessPopupViewed)

    /** The band disconnect was asked for. */
    fun bandDisconnect() = dispatchAction(BraceletScreenEvent.Disconnected)

    /** The heart rate tracking switch changed. */
    fun heartRateTrackingChanged(enabled: Boolean) = dispatchAction(BraceletScreenEvent.HeartRateSwitchClicked(enabled))

    /** The back button was clicked. */
    fun backClick() = dispatchAction(BraceletScreenEvent.SettingsBackClicked)

    /** The sedentary reminder row was clicked. */
    fun sedentaryReminderClick() = dispatchAction(BraceletsScreenAction.OpenSedentaryReminderScreen)
}
