/*
 * Auth action carrying a non-null email to show pre-filled.
 */
package auth.events

data class OpenRecoveryEmailSent(val preFilledEmail: String) : AuthAction
