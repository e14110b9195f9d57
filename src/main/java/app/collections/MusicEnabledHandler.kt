/*
 * Turns workout music on through enableMusic with the workout music state, the slice every music
 * handler here passes. The action carries no settings.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On CaltaTixAction.MusicEnabled, turns the workout music on.
 */
class MusicEnabledHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<CaltaTixAction.MusicEnabled, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CaltaTixAction.MusicEnabled, state: GlobalState) {
        owner.workoutMusicMiddleware.enableMusic(state.trainingsState.workoutMusicState)
    }
}
