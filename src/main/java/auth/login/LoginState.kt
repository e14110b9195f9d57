/*
 * The three states the login reducer can produce; both failure and reset yield Idle.
 */
package auth.login

sealed interface LoginState {
    data object Idle : LoginState
    data object InProgress : LoginState
    data object Success : LoginState
}
