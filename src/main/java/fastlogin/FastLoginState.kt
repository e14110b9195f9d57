/*
 * Fast-login phases kept in GlobalState, where an Available token may be null.
 */
package fastlogin

sealed interface FastLoginState {
    data object Idle : FastLoginState
    data class Available(val oneTimeToken: String?) : FastLoginState
    data class InProgress(val email: String) : FastLoginState
}
