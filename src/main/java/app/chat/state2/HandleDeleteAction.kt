/*
 * Reducer for ActivityRecognitionGrantedViaRationale. It forwards the action's source to
 * loadTrackingState on the permissions middleware and does not read the state.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class HandleDeleteAction(
    private val owner: StepTrackerFlowStore,
) : ReduceHandler<StepTrackerAction.ActivityRecognitionAction.ActivityRecognitionGrantedViaRationale, GlobalState, ReduxAction> {
    override suspend fun reduce(action: StepTrackerAction.ActivityRecognitionAction.ActivityRecognitionGrantedViaRationale, state: GlobalState) {
        owner.stepTrackerPermissionsMiddleware.loadTrackingState(action.source)
    }
}
