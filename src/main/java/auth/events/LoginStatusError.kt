/*
 * Auth action reporting a failed login together with its error type.
 */
package auth.events

import com.jalvivo.obvibex.reduxcore.auth.AuthErrorType

data class LoginStatusError(val type: AuthErrorType) : AuthAction
