/*
 * Handles CalendarLoadMoreShown by passing the action's screen value to the middleware's side
 * effects; the global state is received but not consulted.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class RemoveHandler<InputState, S : DalnoLorState, A : DalnoLorAction>(
    private val middleware: DalnoLorMiddleware,
) : ReduceHandler<InputState, S, A, DalnoLorAction.CalendarLoadMoreShown> {

    override suspend fun reduce(action: DalnoLorAction.CalendarLoadMoreShown, state: GlobalState) {
        middleware.sideEffects.onCalendarLoadMoreShown(action.screen)
    }
}
