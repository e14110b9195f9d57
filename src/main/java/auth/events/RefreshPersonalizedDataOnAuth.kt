/*
 * Payload-free singleton AuthAction; data object gives it a readable toString.
 */
package auth.events

data object RefreshPersonalizedDataOnAuth : AuthAction
