package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Forwards ActivityRecognitionRequested with its source to the permissions middleware.
 */
class HandleDeleteAction<InputState, S, A>(
    private val owner: StepTrackerFlowStore,
) : ReduceHandler<GlobalState, StepTrackerEvents, StepTrackerAction.ActivityRecognitionAction.ActivityRecognitionRequested, GlobalState, ViewState> {
    override suspend fun reduce(action: StepTrackerAction.ActivityRecognitionAction.ActivityRecognitionRequested, state: GlobalState) {
        // Only the action is used; the state is ignored.
        owner.stepTrackerPermissionsMiddleware.onActivityRecognitionRequested(action.source)
    }
}
