/*
 * Email and password pair for the login form; both default to empty strings.
 */
package auth.events

data class LoginData(val email: String = "", val password: String = "")
