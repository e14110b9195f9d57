/*
 * On a DalnoLorAction.FetchCycleInfo input, derives one Boolean from the consents state with
 * isCycleDataGranted and passes it to repository.middleware.loadPrediction.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.chat.factory.GlobalState
import consents.isCycleDataGranted
import app.miberio.dsl.ReduceHandler

public class LoadPredictionEffect<InputState, S, A>(
    public val repository: DalnoLorSideEffects,
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(
        inputState: InputState,
        state: S,
    ) {
        inputState as DalnoLorAction.FetchCycleInfo
        val globalState = state as GlobalState
        // Only this consent result is forwarded, and nothing else from the GlobalState reaches the
        // middleware.
        repository.middleware.loadPrediction(
            isCycleDataGranted(globalState.consentsState),
        )
    }
}
