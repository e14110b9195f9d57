/*
 * Passes the editingError of a DalnoLorAction.CalendarEditingErrorShown to
 * repository.middleware.deleteCycle; the handler itself returns nothing.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

public class DeleteCycleEffect<InputState, S, A>(
    public val repository: DalnoLorSideEffects,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(inputState: InputState, state: S) {
        // The cast ties this handler to that one action, and any other input throws
        // ClassCastException.
        val action = inputState as DalnoLorAction.CalendarEditingErrorShown
        state as GlobalState
        repository.middleware.deleteCycle(action.editingError)
    }
}
