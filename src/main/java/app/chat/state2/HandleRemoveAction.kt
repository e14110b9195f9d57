package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Forwards ActivityRecognitionRationaleClicked with its source to the permissions middleware.
 */
class HandleRemoveAction<InputState, S, A>(
    private val owner: StepTrackerFlowStore,
) : ReduceHandler<GlobalState, StepTrackerEvents, StepTrackerAction.ActivityRecognitionAction.ActivityRecognitionRationaleClicked, GlobalState, ViewState> {
    override suspend fun reduce(action: StepTrackerAction.ActivityRecognitionAction.ActivityRecognitionRationaleClicked, state: GlobalState) {
        // Only the action is used; the state is ignored.
        owner.stepTrackerPermissionsMiddleware.onActivityRecognitionRationaleClicked(action.source)
    }
}
