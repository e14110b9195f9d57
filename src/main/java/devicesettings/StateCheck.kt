/*
 * Evaluates one of two Boolean checks on a GlobalState, chosen by id. Id 0 tests for Inactive
 * screen sharing, and any other id requires fast login InProgress together with an Authorized
 * user.
 */
package devicesettings

import app.chat.factory.GlobalState
import app.userauth.flow.AuthState
import fastlogin.FastLoginState

// Several small predicates share this class; [id] selects which one runs.
class StateCheck(val id: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The cast happens before the branch, so every id needs a GlobalState argument.
        val state = p1 as GlobalState
        when (id) {
            0 -> {
                val screenSharingState = state.deviceSettingsState.screenSharingState
                return screenSharingState is WorkoutLocaleState.Inactive
            }
            else -> return state.fastLoginState is FastLoginState.InProgress && state.userState.authState.value is AuthState.Authorized
        }
    }
}
