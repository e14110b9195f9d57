/*
 * Turns a CalendarScreenViewed action into a no-argument onCalendarScreenViewed call on the
 * middleware's side effects.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ToggleHandler<InputState, S : DalnoLorState, A : DalnoLorAction>(
    private val middleware: DalnoLorMiddleware,
) : ReduceHandler<InputState, S, A, DalnoLorAction.CalendarScreenViewed> {

    /**
     * Nothing from the action or the state is forwarded.
     */
    override suspend fun reduce(action: DalnoLorAction.CalendarScreenViewed, state: GlobalState) {
        middleware.sideEffects.onCalendarScreenViewed()
    }
}
