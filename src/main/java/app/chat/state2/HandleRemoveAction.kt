/*
 * Reducer for ActivityRecognitionRationaleClicked. It forwards the action's source to
 * startTracking on the permissions middleware and does not read the state.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class HandleRemoveAction(
    private val owner: StepTrackerFlowStore,
) : ReduceHandler<StepTrackerAction.ActivityRecognitionAction.ActivityRecognitionRationaleClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: StepTrackerAction.ActivityRecognitionAction.ActivityRecognitionRationaleClicked, state: GlobalState) {
        owner.stepTrackerPermissionsMiddleware.startTracking(action.source)
    }
}
