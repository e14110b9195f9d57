/*
 * Handler registered for LogOutOnPersonalDataRemoval that calls LoginMiddleware.sendRecoveryEmail;
 * no action or state data reaches the middleware.
 */
package auth.events

import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState
import auth.logout.LogOutOnPersonalDataRemoval

class OpenLogInEmailSentHandler<InputState, S, A>(
    private val middleware: LoginSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(
        action: InputState,
        state: S
    ) {
        // These casts throw ClassCastException if the handler is given any other action or a
        // non-GlobalState state.
        val logOut = action as LogOutOnPersonalDataRemoval
        val globalState = state as GlobalState
        middleware.middleware.sendRecoveryEmail()
    }
}
