/*
 * Turns workout music off through disableMusic with the workout music state. MusicEnabledHandler
 * mirrors it, passing the same slice to enableMusic.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On CaltaTixAction.MusicDisabled, turns the workout music off.
 */
class MusicDisabledHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<CaltaTixAction.MusicDisabled, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CaltaTixAction.MusicDisabled, state: GlobalState) {
        owner.workoutMusicMiddleware.disableMusic(state.trainingsState.workoutMusicState)
    }
}
