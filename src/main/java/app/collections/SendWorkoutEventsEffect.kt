package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SendWorkoutEventsEffect<InputState, S, A : SoundSettingsAction.ToggleEmbeddedSounds>(
    private val effects: WorkoutSideEffects
) : ReduceHandler<InputState, GlobalState, A> {

    /**
     * The third argument here is the active workout state, not the challenges state the other
     * sound toggles pass.
     */
    override suspend fun reduce(action: A, state: GlobalState) = with(effects) {
        workoutSoundsMiddleware.toggleEmbeddedSounds(state.trainingsState, state.norteTixState.program, state.activeWorkoutState)
    }

}
