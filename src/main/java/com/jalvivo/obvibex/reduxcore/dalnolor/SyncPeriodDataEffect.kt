/*
 * On a DalnoLorAction.SaveInfo input, passes dalnoLorState and storiesState to
 * repository.middleware.syncPeriodData, with isGoalChanged fixed to true.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

public class SyncPeriodDataEffect<InputState, S, A>(
    public val repository: DalnoLorSideEffects,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(inputState: InputState, state: S) {
        inputState as DalnoLorAction.SaveInfo
        val globalState = state as GlobalState
        // For the same action, the reducer sets syncStatus to FULL_SYNC_IN_PROGRESS; this handler
        // sets no status itself.
        repository.middleware.syncPeriodData(
            dalnoLorState = globalState.dalnoLorState,
            storiesState = globalState.storiesState,
            isGoalChanged = true,
        )
    }
}
