/*
 * AuthAction holding email and password strings; equality compares both fields.
 */
package auth.events

data class StartSignInWelcomeFlow(
  val email: String,
  val password: String
) : AuthAction
