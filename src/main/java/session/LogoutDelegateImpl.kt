package session

import app.redux.ActionDispatcher
import auth.logout.LogOut

/**
 * Hands the failed token refresh to the store as an automatic logout; LoginSideEffects takes
 * LogOut from there.
 */
class LogoutDelegateImpl(
    private val actionDispatcher: ActionDispatcher,
) : LogoutDelegate {

    override fun logout(throwable: Throwable) {
        actionDispatcher.dispatch(LogOut(isAutoLogOut = true, error = throwable))
    }
}
