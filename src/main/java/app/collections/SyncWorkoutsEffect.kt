package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SyncWorkoutsEffect<InputState, S, A : PopupViewed>(
    private val effects: WorkoutSideEffects
) : ReduceHandler<InputState, GlobalState, A> {

    /**
     * Any viewed popup triggers a recovery workouts sync, and nothing from the state is passed.
     */
    override suspend fun reduce(action: A, state: GlobalState) = with(effects) {
        recoveryMiddleware.syncWorkouts()
    }

}
