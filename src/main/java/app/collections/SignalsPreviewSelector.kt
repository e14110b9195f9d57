package app.collections

import app.chat.factory.GlobalState

/**
 * Holds while the workout sound settings are loaded, when the signals preview can play.
 */
class SignalsPreviewSelector() : (GlobalState) -> Boolean {
    override fun invoke(state: GlobalState): Boolean =
        state.trainingsState.workoutSoundsState is AudioSettingsState.Loaded
}
