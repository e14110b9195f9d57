/*
 * Handles CancelledActivityRecognitionPermissionFlow by asking the store's permissions middleware
 * to pause tracking for the action's source; StepTrackerFlowStore registers it for that action
 * with CANCEL_PREVIOUS.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.chat.state2.StepTrackerAction.ActivityRecognitionAction.CancelledActivityRecognitionPermissionFlow

class ActivityRecognitionRationaleEffect(private val store: StepTrackerFlowStore) : ReduceHandler<CancelledActivityRecognitionPermissionFlow, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CancelledActivityRecognitionPermissionFlow, globalState: GlobalState) {
        store.stepTrackerPermissionsMiddleware.pauseTracking(action.source)
    }
}
