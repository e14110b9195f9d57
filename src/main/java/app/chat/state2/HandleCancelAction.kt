/*
 * Reducer for ActivityRecognitionGranted. It forwards the action's source to syncTracking on the
 * permissions middleware and does not read the state.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class HandleCancelAction(
    private val owner: StepTrackerFlowStore,
) : ReduceHandler<StepTrackerAction.ActivityRecognitionAction.ActivityRecognitionGranted, GlobalState, ReduxAction> {
    override suspend fun reduce(action: StepTrackerAction.ActivityRecognitionAction.ActivityRecognitionGranted, state: GlobalState) {
        owner.stepTrackerPermissionsMiddleware.syncTracking(action.source)
    }
}
