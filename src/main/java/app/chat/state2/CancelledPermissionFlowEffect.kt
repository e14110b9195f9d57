/*
 * Handles AgreedToGrantActivityRecognition by asking the store's permissions middleware to resume
 * tracking for the action's source. It pairs with the pause done when the permission flow is
 * cancelled.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.chat.state2.StepTrackerAction.ActivityRecognitionAction.AgreedToGrantActivityRecognition

class CancelledPermissionFlowEffect(private val store: StepTrackerFlowStore) : ReduceHandler<AgreedToGrantActivityRecognition, GlobalState, ReduxAction> {
    override suspend fun reduce(action: AgreedToGrantActivityRecognition, globalState: GlobalState) {
        store.stepTrackerPermissionsMiddleware.resumeTracking(action.source)
    }
}
