/*
 * Handler for LearnMoreClicked that casts the generic action and state, then calls the
 * middleware's onLearnMoreClicked, which takes no arguments.
 */
package app.jaldalin.store

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class LearnMoreClickedHandler<InputState, DispatchedState, Action>(
    private val middleware: JaldaLinMiddlewareProvider,
) : ReduceHandler<InputState, DispatchedState, Action> {

    override suspend fun reduce(
        action: InputState,
        state: DispatchedState,
    ) {
        // The cast throws ClassCastException if this handler is bound to another action class.
        action as JaldaLinAction.LearnMoreClicked
        state as GlobalState
        val currentMiddleware = middleware.middleware

        currentMiddleware.onLearnMoreClicked()
    }
}
