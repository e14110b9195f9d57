/*
 * True exactly when the user session's device auth state is AuthState.Started.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.userauth.flow.AuthState

class HasPendingStatePredicate : (GlobalState) -> Boolean {

    override fun invoke(state: GlobalState): Boolean {
        return state.userState.userSessionState.deviceAuthState is AuthState.Started
    }
}
