/*
 * AuthAction carrying an email string and an isResend flag; equality compares both.
 */
package auth.events

data class SendRecoveryPasswordEmail(
  val email: String,
  val isResend: Boolean
) : AuthAction
