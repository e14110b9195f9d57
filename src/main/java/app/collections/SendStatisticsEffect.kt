/*
 * On a toggle-all-sounds action, asks the workout sounds middleware to release its player.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SendStatisticsEffect<InputState, S, A : SoundSettingsAction.ToggleAllSounds>(
    private val effects: WorkoutSideEffects
) : ReduceHandler<A, GlobalState, WorkoutEffectResult> {

    override suspend fun reduce(action: A, state: GlobalState) = with(effects) {
        // The action itself is not read; only the trainings, versioned content and challenges
        // states are passed to the middleware.
        workoutSoundsMiddleware.releasePlayer(state.trainingsState, state.norteTixState.versionedContentState, state.challengesState)
    }

}
