/*
 * Auth action without data, marking that the new welcome screen was viewed.
 */
package auth.events

data object NewWelcomeScreenViewed : AuthAction
