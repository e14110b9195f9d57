/*
 * Passes the isGeneralFlow flag of a DalnoLorAction.AnalyticalConsentAgreeSuccess to
 * repository.middleware.prepareData and returns nothing.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

public class PrepareDataEffect<InputState, S, A>(
    public val repository: DalnoLorSideEffects,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(inputState: InputState, state: S) {
        val action = inputState as DalnoLorAction.AnalyticalConsentAgreeSuccess
        // The cast only checks the type. No GlobalState field is read, and a mismatch throws
        // ClassCastException.
        state as GlobalState
        repository.middleware.prepareData(action.isGeneralFlow)
    }
}
