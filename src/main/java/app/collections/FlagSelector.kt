/*
 * Reads whether a signal preview is playing; false whenever the workout sounds state is not
 * Loaded.
 */
package app.collections

import app.chat.factory.GlobalState

class FlagSelector : Function1<GlobalState, Boolean> {
    override fun invoke(globalState: GlobalState): Boolean {
        return (globalState.trainingsState.workoutSoundsState as?
                app.collections.AudioSettingsState.Loaded)?.signalPreviewPlaying ?: false
    }
}
