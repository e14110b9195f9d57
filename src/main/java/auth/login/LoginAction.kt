/*
 * Actions the login reducer consumes: starting the ott flow, succeeding, failing and resetting.
 */
package auth.login

import redux.ReduxAction

sealed interface LoginAction : ReduxAction {
    data class StartOttFlow(val ott: String) : LoginAction
    data object LoggedInSuccessfully : LoginAction
    data object FailedToLogin : LoginAction
    data object ResetState : LoginAction
}
