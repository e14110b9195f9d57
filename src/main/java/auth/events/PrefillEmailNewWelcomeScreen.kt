/*
 * Auth action that is also a UI effect, carrying an email that may be null.
 */
package auth.events

import redux.UiEffect

data class PrefillEmailNewWelcomeScreen(val email: String?) : AuthAction, UiEffect
