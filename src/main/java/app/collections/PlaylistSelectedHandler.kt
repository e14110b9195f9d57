/*
 * Sends a playlist pick to the owner's workout music middleware, together with the music part of
 * the trainings slice.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On CaltaTixAction.PlaylistSelected, selects the workout playlist.
 */
class PlaylistSelectedHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<CaltaTixAction.PlaylistSelected, GlobalState, ReduxAction> {
    /**
     * The action is not read, so selectPlaylist gets only workoutMusicState.
     */
    override suspend fun reduce(action: CaltaTixAction.PlaylistSelected, state: GlobalState) {
        owner.workoutMusicMiddleware.selectPlaylist(state.trainingsState.workoutMusicState)
    }
}
