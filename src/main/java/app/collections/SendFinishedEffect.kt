package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SendFinishedEffect<InputState, S, A : SoundSettingsAction.LaunchMusicApp>(
    private val effects: WorkoutSideEffects,
) : ReduceHandler<InputState, GlobalState, A> {

    /**
     * The action supplies only the music app. Trainings, program and challenges state all go to
     * the middleware alongside it.
     */
    override suspend fun reduce(action: A, state: GlobalState) = with(effects) {
        workoutSoundsMiddleware.launchMusicApp(
            action.musicApp,
            state.trainingsState,
            state.norteTixState.program,
            state.challengesState
        )
    }
}
