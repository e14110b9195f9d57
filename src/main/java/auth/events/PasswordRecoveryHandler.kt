/*
 * Handler for LogOut actions that passes the onboarding state, the log-out's auto flag and error,
 * and the deletion flow state to LoginMiddleware.handleLoginError.
 */
package auth.events

import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState
import auth.logout.LogOut

class PasswordRecoveryHandler<InputState, S, A>(
    private val middleware: LoginSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(
        action: InputState,
        state: S
    ) {
        // Casts throw ClassCastException unless the action is LogOut and the state is GlobalState;
        // the error handed on may be null.
        val logOut = action as LogOut
        val globalState = state as GlobalState
        middleware.middleware.handleLoginError(
            globalState.onboardingState,
            logOut.isAutoLogOut,
            logOut.error,
            globalState.personalDataState.deletionDataState
        )
    }
}
