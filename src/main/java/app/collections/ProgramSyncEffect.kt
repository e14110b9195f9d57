/*
 * Responds to the ToggleSignals sound-settings action by having the workout sounds middleware
 * abandon audio focus, using slices of the global state.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ProgramSyncEffect<InputState, S, A>(val store: FeatureComponents) :
    ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        val toggleAction = action as SoundSettingsAction.ToggleSignals
        val globalState = state as GlobalState
        // The middleware receives the trainings state, the versioned content state nested in the
        // program state, and the challenges state.
        store.workoutSoundsMiddleware.abandonAudioFocus(
            globalState.trainingsState,
            globalState.norteTixState.versionedContentState,
            globalState.challengesState
        )
    }
}
