/*
 * Redux action carrying one flag, resetDeviceData, for clearing app data.
 */
package auth.logout

import redux.ReduxAction

data class ClearAppData(val resetDeviceData: Boolean) : ReduxAction
