/*
 * Redux action with an auto-logout flag and an optional nullable error.
 */
package auth.logout

import redux.ReduxAction

data class LogOut(val isAutoLogOut: Boolean, val error: Throwable?) : ReduxAction
