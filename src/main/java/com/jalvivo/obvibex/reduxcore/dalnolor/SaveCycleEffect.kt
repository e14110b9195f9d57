/*
 * On a DalnoLorAction.SaveCycleChangesClicked input, forwards the cycle id, the new period start
 * and end, and the current dataState to repository.middleware.saveCycle.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

public class SaveCycleEffect<InputState, S, A>(
    public val repository: DalnoLorSideEffects,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(inputState: InputState, state: S) {
        val action = inputState as DalnoLorAction.SaveCycleChangesClicked
        val globalState = state as GlobalState
        // dataState is passed whatever its variant, so the middleware can also receive Initial,
        // NoData or Error.
        repository.middleware.saveCycle(
            cycleId = action.cycleId,
            periodStart = action.periodStart,
            periodEnd = action.periodEnd,
            currentDalnoLorState = globalState.dalnoLorState.dataState,
        )
    }
}
