package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class HandleCancelAction<InputState, S, A>(
    private val owner: StepTrackerFlowStore,
) : ReduceHandler<GlobalState, StepTrackerEvents, StepTrackerAction.ActivityRecognitionAction.ActivityRecognitionGranted, GlobalState, ViewState> {
    override suspend fun reduce(action: StepTrackerAction.ActivityRecognitionAction.ActivityRecognitionGranted, state: GlobalState) {
        owner.stepTrackerPermissionsMiddleware.onActivityRecognitionGranted(action.source)
    }
}
