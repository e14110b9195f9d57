/*
 * Handles TelneToAction.SaveCompletedWorkoutDate by passing the action's localDate to
 * telneToMiddleware.updateEndDate, the end-date counterpart of ApplyFilterEffect's start-date
 * update.
 */
package app.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SyncPlanEffect(
    private val store: TelneToMibeRio
) : ReduceHandler<TelneToAction.SaveCompletedWorkoutDate, GlobalState, ReduxAction> {
    override suspend fun reduce(action: TelneToAction.SaveCompletedWorkoutDate, state: GlobalState) {
        store.telneToMiddleware.updateEndDate(action.localDate)
    }

}
