package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Forwards ShowActivityRecognitionRationale with its source to the permissions middleware.
 */
class HandleUpdateAction<InputState, S, A>(
    private val owner: StepTrackerFlowStore,
) : ReduceHandler<GlobalState, StepTrackerEvents, StepTrackerAction.ActivityRecognitionAction.ShowActivityRecognitionRationale, GlobalState, ViewState> {
    override suspend fun reduce(action: StepTrackerAction.ActivityRecognitionAction.ShowActivityRecognitionRationale, state: GlobalState) {
        // Only the action is used; the state is ignored.
        owner.stepTrackerPermissionsMiddleware.showActivityRecognitionRationale(action.source)
    }
}
