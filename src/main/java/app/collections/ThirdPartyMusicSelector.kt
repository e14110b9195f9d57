package app.collections

import app.chat.factory.GlobalState

/**
 * Holds while the workout sound settings are loaded, when music played by other apps is followed.
 */
class ThirdPartyMusicSelector() : (GlobalState) -> Boolean {
    override fun invoke(state: GlobalState): Boolean =
        state.trainingsState.workoutSoundsState is AudioSettingsState.Loaded
}
