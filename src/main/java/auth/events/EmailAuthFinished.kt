/*
 * Ends email auth; the reducer replaces any state with IdleLoginState.
 */
package auth.events

data object EmailAuthFinished : AuthAction
