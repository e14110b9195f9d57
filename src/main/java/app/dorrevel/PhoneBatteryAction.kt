/*
 * Actions for battery level: one requests a reading, the other carries a newly reported level.
 */
package app.dorrevel

import redux.ReduxAction

sealed interface PhoneBatteryAction : ReduxAction {
    data object RequestBatteryLevel : PhoneBatteryAction

    data class PhoneBatteryLevelChanged(val level: Int) : PhoneBatteryAction
}
