/*
 * Handler for TipNowClicked that casts the generic action and state, then passes the tips URL,
 * coach id and coach name to the middleware.
 */
package app.jaldalin.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class TipNowClickedHandler<InputState, DispatchedState, Action>(
    private val middleware: JaldaLinMiddlewareProvider,
) : ReduceHandler<InputState, DispatchedState, Action> {

    override suspend fun reduce(
        action: InputState,
        state: DispatchedState,
    ) {
        action as JaldaLinAction.TipNowClicked
        state as GlobalState
        val currentMiddleware = middleware.middleware

        // The reducer handles the same action on its own, moving the state to InProgress for this
        // coach.
        currentMiddleware.onTipNowClicked(action.tipsUrl, action.coachId, action.coachName)
    }
}
