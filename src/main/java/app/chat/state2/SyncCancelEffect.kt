/*
 * Reduce handler that, on ClosePhysicalActivityDialog, resets the step tracker permissions
 * middleware; any other action type throws ClassCastException at the cast.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SyncCancelEffect<InputState : Any, S : Any, A : Any>(
    val services: StepTrackerFlowStore,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as StepTrackerAction.ClosePhysicalActivityDialog
        state as GlobalState
        services.stepTrackerPermissionsMiddleware.reset()
    }
}
