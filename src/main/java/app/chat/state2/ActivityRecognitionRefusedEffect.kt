/*
 * Handles ActivityRecognitionRefused by telling the store's permissions middleware to stop
 * tracking for the refused source. Refusal stops tracking, while a cancelled flow only pauses it.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler
import app.chat.state2.StepTrackerAction.ActivityRecognitionAction.ActivityRecognitionRefused

class ActivityRecognitionRefusedEffect(private val store: StepTrackerFlowStore) : ReduceHandler<ActivityRecognitionRefused, GlobalState, ReduxAction> {
    override suspend fun reduce(action: ActivityRecognitionRefused, globalState: GlobalState) {
        store.stepTrackerPermissionsMiddleware.stopTracking(action.source)
    }
}
