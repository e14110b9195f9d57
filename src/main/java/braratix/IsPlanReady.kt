/*
 * Predicate that is true only for a loaded user whose account is an active business account and
 * who is authorized; an unloaded user short-circuits to false before either check.
 */
package braratix

import app.chat.factory.GlobalState
import profilesync.LoadState
import user.isActiveBusinessAccount

internal class IsPlanReady : (GlobalState) -> Boolean {
    override operator fun invoke(globalState: GlobalState): Boolean {
        val userState = globalState.userState.userPropertiesState
        return userState is LoadState.Loaded &&
            userState.user.account.isActiveBusinessAccount() &&
            userState.user.isAuthorized
    }
}
