/*
 * Tracks device authorization as Initial, Started with the authorized device, Retrying, or Error
 * carrying the failure.
 */
package app.userauth.flow

import user.AuthorizedDevice

sealed class AuthState() {

    data object Initial : AuthState()

    data class Started(val authorizedDevice: AuthorizedDevice) : AuthState()

    data object Retrying : AuthState()
    data class Error(val error:Throwable) : AuthState()
}
