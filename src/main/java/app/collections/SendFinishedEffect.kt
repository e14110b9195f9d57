/*
 * On a launch-music-app action, passes the chosen music app to the workout sounds middleware's
 * notifySignalChange.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SendFinishedEffect<InputState, S, A : SoundSettingsAction.LaunchMusicApp>(
    private val effects: WorkoutSideEffects,
) : ReduceHandler<A, GlobalState, WorkoutEffectResult> {

    override suspend fun reduce(action: A, state: GlobalState) = with(effects) {
        // The trainings, versioned content and challenges states all come from the state passed to
        // this reduce call, not from any cached copy.
        workoutSoundsMiddleware.notifySignalChange(
            action.musicApp,
            state.trainingsState,
            state.norteTixState.versionedContentState,
            state.challengesState
        )
    }
}
