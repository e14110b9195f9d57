/*
 * Reads the phone's current battery charge from the Android BatteryManager, reached through the
 * wrapped context, and dispatches it as a PhoneBatteryLevelChanged action each time handle runs.
 */
package app.bracelets.middleware

import android.content.Context
import android.os.BatteryManager
import app.dorrevel.ActionHandler
import app.dorrevel.PhoneBatteryAction
import app.di.context.BatteryLevelWrapper
import app.redux.ActionDispatcher

class BatteryLevelReporter(
    private val batteryLevelWrapper: BatteryLevelWrapper,
    private val actionDispatcher: ActionDispatcher
) : ActionHandler {
    override suspend fun handle() {
        val batteryManager = batteryLevelWrapper.context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        // The capacity property is the remaining charge as a percentage, and it is dispatched
        // without any range check.
        val level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        actionDispatcher.dispatch(PhoneBatteryAction.PhoneBatteryLevelChanged(level))
    }
}
