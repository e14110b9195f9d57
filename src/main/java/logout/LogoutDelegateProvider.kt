package logout

import app.redux.ActionDispatcher
import dagger.internal.Factory
import dagger.internal.Provider
import session.LogoutDelegate
import session.LogoutDelegateImpl

/**
 * Builds the logout delegate that TokenAuthenticator calls when the tokens cannot be refreshed.
 */
class LogoutDelegateProvider(
    private val actionDispatcher: Provider<ActionDispatcher>,
) : Factory<LogoutDelegate> {

    override fun get(): LogoutDelegate = LogoutDelegateImpl(actionDispatcher.get())
}
