package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ClearWorkoutsEffect<InputState, S, A : OverlayPopupAction.ClosePopupClicked>(
    private val effects: WorkoutSideEffects,
) : ReduceHandler<InputState, GlobalState, A> {

    /**
     * Closing the overlay popup only clears the recovery workouts. Nothing from the state is
     * passed on.
     */
    override suspend fun reduce(action: A, state: GlobalState) = with(effects) {
        recoveryMiddleware.clearWorkouts()
    }

}
