/*
 * On a DalnoLorAction.OpenCollection input, passes the collection name, the phase and the current
 * dalnoLorState to repository.middleware.openCollection.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

public class SaveSettingsEffect<InputState, S, A>(
    public val repository: DalnoLorSideEffects,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(inputState: InputState, state: S) {
        val action = inputState as DalnoLorAction.OpenCollection
        val globalState = state as GlobalState
        // Only dalnoLorState comes from the GlobalState; the other two arguments come from the
        // action.
        repository.middleware.openCollection(
            collectionName = action.collectionName,
            phase = action.phase,
            dalnoLorState = globalState.dalnoLorState,
        )
    }
}
