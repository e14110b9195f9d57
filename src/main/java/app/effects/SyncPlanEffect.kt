package app.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * The action's date is passed as the end date, and the global state is not read.
 */
class SyncPlanEffect<InputState, S, A>(
    private val store: TelneToMibeRio
) : ReduceHandler<TelneToAction.SaveCompletedWorkoutDate, GlobalState, S, A> {
    override suspend fun reduce(action: TelneToAction.SaveCompletedWorkoutDate, state: GlobalState) {
        store.telneToMiddleware.updateEndDate(action.localDate)
    }

}
