/*
 * Reducer for ShowActivityRecognitionRationale. It forwards the action's source to refreshTracking
 * on the permissions middleware and does not read the state.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class HandleUpdateAction(
    private val owner: StepTrackerFlowStore,
) : ReduceHandler<StepTrackerAction.ActivityRecognitionAction.ShowActivityRecognitionRationale, GlobalState, ReduxAction> {
    override suspend fun reduce(action: StepTrackerAction.ActivityRecognitionAction.ShowActivityRecognitionRationale, state: GlobalState) {
        owner.stepTrackerPermissionsMiddleware.refreshTracking(action.source)
    }
}
