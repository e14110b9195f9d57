package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Forwards UnlockStepTrackerClicked to the permissions middleware with its source and the current
 * permissions state.
 */
class HandleSaveAction<InputState, S, A>(
    private val owner: StepTrackerFlowStore,
) : ReduceHandler<GlobalState, StepTrackerEvents, StepTrackerAction.UnlockStepTrackerClicked, GlobalState, ViewState> {
    override suspend fun reduce(action: StepTrackerAction.UnlockStepTrackerClicked, state: GlobalState) {
        owner.stepTrackerPermissionsMiddleware.onUnlockStepTrackerClicked(action.stepTrackerSource, state.permissionsState)
    }
}
