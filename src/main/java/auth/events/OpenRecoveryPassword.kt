/*
 * Like OpenRecoveryEmailSent, except the pre-filled email may be null.
 */
package auth.events

data class OpenRecoveryPassword(val preFilledEmail: String?) : AuthAction
