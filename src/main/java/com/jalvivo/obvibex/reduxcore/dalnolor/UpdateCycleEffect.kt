/*
 * On a DalnoLorAction.StartOnboardingFlowIfNeeded input, passes the programId from storiesState
 * and the action's scenario to repository.middleware.updateCycle.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

public class UpdateCycleEffect<InputState, S, A>(
    public val repository: DalnoLorSideEffects,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(inputState: InputState, state: S) {
        val action = inputState as DalnoLorAction.StartOnboardingFlowIfNeeded
        val globalState = state as GlobalState
        // programId is read from the state passed in, so it is whatever storiesState holds when
        // the handler runs.
        repository.middleware.updateCycle(
            programId = globalState.storiesState.programId,
            flowScenario = action.scenario,
        )
    }
}
