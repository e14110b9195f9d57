package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SendStatisticsEffect<InputState, S, A : SoundSettingsAction.ToggleAllSounds>(
    private val effects: WorkoutSideEffects
) : ReduceHandler<InputState, GlobalState, A> {

    /**
     * No action field is read. The middleware gets the trainings, program and challenges state.
     */
    override suspend fun reduce(action: A, state: GlobalState) = with(effects) {
        workoutSoundsMiddleware.toggleAllSounds(state.trainingsState, state.norteTixState.program, state.challengesState)
    }

}
