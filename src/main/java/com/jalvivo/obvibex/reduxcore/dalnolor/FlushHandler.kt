/*
 * Turns a CalendarIconClicked action into a call to onCalendarIconClicked on the middleware's side
 * effects, with no arguments taken from the action or the state.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class FlushHandler<InputState, S : DalnoLorState, A : DalnoLorAction>(
    private val middleware: DalnoLorMiddleware,
) : ReduceHandler<InputState, S, A, DalnoLorAction.CalendarIconClicked> {

    override suspend fun reduce(action: DalnoLorAction.CalendarIconClicked, state: GlobalState) {
        middleware.sideEffects.onCalendarIconClicked()
    }
}
