/*
 * State handler that, given a GlobalState, dispatches SendStepsStats through the shared action
 * dispatcher; a non-GlobalState throws at the cast.
 */
package app.chat.state2

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import healthmetrics.StepsAction

class SyncOpenScreenEffect<InputState : Any>(
    val services: StepTrackerFlowStore,
) : StateHandler<InputState> {
    override suspend fun handle(state: InputState) {
        state as GlobalState
        services.actionDispatcher.dispatch(StepsAction.SendStepsStats)
    }
}
