/*
 * On ActivityRecognitionPermissionViewed, tells the permissions middleware to finish tracking with
 * the action's source. The cast to that action type is what makes source readable.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SyncCompleteEffect<InputState : Any, S : Any, A : Any>(
    val services: StepTrackerFlowStore,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as StepTrackerAction.ActivityRecognitionAction.ActivityRecognitionPermissionViewed
        state as GlobalState
        services.stepTrackerPermissionsMiddleware.finishTracking(action.source)
    }
}
