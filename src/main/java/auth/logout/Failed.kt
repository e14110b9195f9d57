/*
 * Redux action in the logout package carrying a failure's Throwable.
 */
package auth.logout

import redux.ReduxAction

data class Failed(val error: Throwable) : ReduxAction
