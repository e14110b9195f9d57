/*
 * Sealed action type for auth; the one-time-token login requests and their failure actions are
 * nested here, others declared separately.
 */
package auth.events

import redux.ReduxAction

sealed interface AuthAction : ReduxAction {
    data class FastLoginWithOneTimeToken(val oneTimeToken: String?) : AuthAction

    data object FastLoginWithOneTimeTokenFailed : AuthAction

    data class LoginWithOneTimeToken(val oneTimeToken: String) : AuthAction

    data object LoginWithOneTimeTokenFailed : AuthAction
}
