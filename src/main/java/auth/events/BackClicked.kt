/*
 * Action for a back press; the reducer has no branch for it, so the state stays unchanged.
 */
package auth.events

data object BackClicked : AuthAction
