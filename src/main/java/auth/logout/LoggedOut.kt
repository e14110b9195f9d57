/*
 * Payload-free singleton Redux action; data object gives equality and toString.
 */
package auth.logout

import redux.ReduxAction

data object LoggedOut : ReduxAction
