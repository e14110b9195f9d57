/*
 * Maps a GlobalState to a value chosen by id. Id 0 builds the pair of locale settings and app
 * mode, and other ids test for fast login InProgress alongside an authorization Error.
 */
package devicesettings

import app.chat.factory.GlobalState
import app.userauth.flow.AuthState
import fastlogin.FastLoginState

// Several small lambdas share this class; [id] selects which one runs.
class StatePairSelector(val id: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val globalState = p1 as GlobalState
        when (id) {
            // This matches the pair built inline as the currency reload key in install, so a
            // change in either part gives an unequal key.
            0 -> return Pair(globalState.deviceSettingsState.localeSettingsState, globalState.appModeLifecycleState)
            else -> return globalState.fastLoginState is FastLoginState.InProgress && globalState.userState.authState.value is AuthState.Error
        }
    }
}
