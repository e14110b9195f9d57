/*
 * Maps each login action to the next login state without reading the current state, so every
 * transition depends only on the action.
 */
package auth.login

internal class LoginReducer : (LoginState, LoginAction) -> LoginState {
    override fun invoke(state: LoginState, action: LoginAction): LoginState =
        when (action) {
            is LoginAction.StartOttFlow -> LoginState.InProgress
            LoginAction.LoggedInSuccessfully -> LoginState.Success
            // Failure and reset both lead back to Idle, so a failed login keeps no separate error
            // state.
            LoginAction.FailedToLogin,
            LoginAction.ResetState
            -> LoginState.Idle
        }
}
