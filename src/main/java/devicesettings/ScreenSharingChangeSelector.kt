package devicesettings

import app.chat.factory.GlobalState

/**
 * The key of the "screenSharingStateChanged" handler: the device's screen sharing state.
 */
class ScreenSharingChangeSelector : (GlobalState) -> WorkoutLocaleState {
    override fun invoke(state: GlobalState): WorkoutLocaleState = state.deviceSettingsState.screenSharingState
}
