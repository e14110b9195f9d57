/*
 * Applies a music volume change through the music middleware with the workout music state.
 * MusicVolumeChanged has no fields, so no volume level is passed.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On CaltaTixAction.MusicVolumeChanged, applies the music volume.
 */
class MusicVolumeChangedHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<CaltaTixAction.MusicVolumeChanged, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CaltaTixAction.MusicVolumeChanged, state: GlobalState) {
        owner.workoutMusicMiddleware.changeMusicVolume(state.trainingsState.workoutMusicState)
    }
}
