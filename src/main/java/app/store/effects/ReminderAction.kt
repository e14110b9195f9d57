/*
 * Defines the reminder actions as a sealed interface under RemindersContract. ReminderReducer
 * changes screen state for Loaded, Enable, Disable and DisableAll, while the effect handlers read
 * which from Enable and Disable.
 */
package app.store.effects

import app.reminders.state.RemindersContract
import com.jalvivo.obvibex.reduxcore.reminders.cycle.CycleRemindersType

sealed interface ReminderAction : RemindersContract {
    data object Load : ReminderAction
    /**
     * Carries the two disabled flags that ReminderReducer copies into ScreenState.Loaded.
     */
    data class Loaded(
        val areCycleStartRemindersDisabled: Boolean,
        val areCyclePhasesRemindersDisabled: Boolean,
    ) : ReminderAction

    data class Enable(
        val which: CycleRemindersType,
        val isAllRemindersEnable: Boolean,
    ) : ReminderAction

    data class Disable(val which: CycleRemindersType) : ReminderAction

    data object DisableAll : ReminderAction

    data object EnableAllConditionally : ReminderAction

    data object RescheduleReminders : ReminderAction
}
