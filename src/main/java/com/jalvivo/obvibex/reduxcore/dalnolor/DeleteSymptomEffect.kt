/*
 * Hands the screen field of a DalnoLorAction.CalendarFailPopUpShown to
 * repository.middleware.deleteSymptom; nothing is returned.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

public class DeleteSymptomEffect<InputState, S, A>(
    public val repository: DalnoLorSideEffects,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(inputState: InputState, state: S) {
        // Input and state must have exactly these types, and a mismatch throws ClassCastException
        // before the middleware call.
        val action = inputState as DalnoLorAction.CalendarFailPopUpShown
        state as GlobalState
        repository.middleware.deleteSymptom(action.screen)
    }
}
