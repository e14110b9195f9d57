/*
 * Turns a CalendarInfoDayClicked action into a no-argument call on the middleware's side effects;
 * nothing from the action or the state is forwarded.
 */
package com.jalvivo.obvibex.reduxcore.dalnolor

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ResetHandler<InputState, S : DalnoLorState, A : DalnoLorAction>(
    private val middleware: DalnoLorMiddleware,
) : ReduceHandler<InputState, S, A, DalnoLorAction.CalendarInfoDayClicked> {

    override suspend fun reduce(action: DalnoLorAction.CalendarInfoDayClicked, state: GlobalState) {
        middleware.sideEffects.onCalendarInfoDayClicked()
    }
}
