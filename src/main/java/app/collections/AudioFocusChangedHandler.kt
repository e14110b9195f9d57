/*
 * Forwards an audio focus change to the workout music middleware held by WorkoutSideEffects.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On CaltaTixAction.AudioFocusChanged, passes the audio focus change to the music.
 */
class AudioFocusChangedHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<CaltaTixAction.AudioFocusChanged, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CaltaTixAction.AudioFocusChanged, state: GlobalState) {
        // Only the current workout music state from the global state is passed on; nothing is read
        // from the action itself.
        owner.workoutMusicMiddleware.onAudioFocusChanged(state.trainingsState.workoutMusicState)
    }
}
