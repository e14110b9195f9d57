/*
 * Auth action without data for opening the log-in registration screen.
 */
package auth.events

data object OpenLogInRegistrationScreen : AuthAction
