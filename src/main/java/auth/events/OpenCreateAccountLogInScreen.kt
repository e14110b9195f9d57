/*
 * Auth action without data for opening the create-account log-in screen.
 */
package auth.events

data object OpenCreateAccountLogInScreen : AuthAction
