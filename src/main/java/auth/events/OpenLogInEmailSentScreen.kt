/*
 * Auth action without data for opening the log-in email-sent screen.
 */
package auth.events

data object OpenLogInEmailSentScreen : AuthAction
