/*
 * AuthAction carrying one AuthErrorType; two instances are equal when their types match.
 */
package auth.events

import com.jalvivo.obvibex.reduxcore.auth.AuthErrorType

data class RegistrationStatusError(val type: AuthErrorType) : AuthAction
