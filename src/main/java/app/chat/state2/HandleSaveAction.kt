/*
 * Reducer for UnlockStepTrackerClicked. It passes the action's step tracker source and the current
 * permissions state to updateTracking.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class HandleSaveAction(
    private val owner: StepTrackerFlowStore,
) : ReduceHandler<StepTrackerAction.UnlockStepTrackerClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: StepTrackerAction.UnlockStepTrackerClicked, state: GlobalState) {
        owner.stepTrackerPermissionsMiddleware.updateTracking(action.stepTrackerSource, state.permissionsState)
    }
}
