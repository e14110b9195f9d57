/*
 * Handles a tap on an activity history item by asking the activity history middleware, held by
 * WorkoutSideEffects, to open it.
 */
package app.collections

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * On ActivityHistoryAction.ItemClicked, opens the clicked activity history item.
 */
class ActivityHistoryItemClickedHandler(
    private val owner: WorkoutSideEffects,
) : ReduceHandler<ActivityHistoryAction.ItemClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ActivityHistoryAction.ItemClicked, state: GlobalState) {
        // ItemClicked carries no data, so what to open is taken from the activity history state at
        // the time of the action.
        owner.activityHistoryMiddleware.openActivityHistoryItem(state.trainingsState.activityHistoryState)
    }
}
