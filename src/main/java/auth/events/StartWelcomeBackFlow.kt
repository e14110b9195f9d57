/*
 * Both an action and a UiEffect; the reducer stores the email in loginData only when the state is
 * EmailLoginState.
 */
package auth.events

import redux.UiEffect

data class StartWelcomeBackFlow(val email: String) : AuthAction, UiEffect
