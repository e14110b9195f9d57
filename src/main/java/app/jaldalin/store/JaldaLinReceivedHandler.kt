/*
 * Handler for JaldaLinSuccessReceived that casts the generic action and state, then reports the
 * coach id and name to the middleware's onJaldaLinReceived.
 */
package app.jaldalin.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class JaldaLinReceivedHandler<InputState, DispatchedState, Action>(
    private val middleware: JaldaLinMiddlewareProvider,
) : ReduceHandler<InputState, DispatchedState, Action> {

    override suspend fun reduce(
        action: InputState,
        state: DispatchedState,
    ) {
        // The cast throws ClassCastException if this handler is bound to any other action class.
        action as JaldaLinAction.JaldaLinSuccessReceived
        state as GlobalState
        // Unwraps the JaldaLinMiddleware held by the provider.
        val currentMiddleware = middleware.middleware

        currentMiddleware.onJaldaLinReceived(action.coachId, action.coachName)
    }
}
