/*
 * Opens the music screen through the music middleware, handing it the workout music slice of the
 * trainings state and nothing from the field-less action.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On CaltaTixAction.MusicClicked, opens the workout music.
 */
class MusicClickedHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<CaltaTixAction.MusicClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CaltaTixAction.MusicClicked, state: GlobalState) {
        owner.workoutMusicMiddleware.openMusic(state.trainingsState.workoutMusicState)
    }
}
