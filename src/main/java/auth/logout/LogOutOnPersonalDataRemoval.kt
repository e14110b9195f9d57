/*
 * Payload-free Redux action, declared as a data object singleton.
 */
package auth.logout

import redux.ReduxAction

data object LogOutOnPersonalDataRemoval : ReduxAction
