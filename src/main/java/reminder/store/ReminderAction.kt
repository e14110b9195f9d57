/*
 * Lists the reminder actions; Loaded carries whether the user disabled reminders, and the other
 * five are singletons that trigger effects or state changes.
 */
package reminder.store

import app.reminders.state.RemindersContract

internal sealed interface ReminderAction : RemindersContract {
    data object Load : ReminderAction
    data class Loaded(val isDisabledByUser: Boolean) : ReminderAction
    data object Enable : ReminderAction
    data object Disable : ReminderAction
    data object EnableWithPermissionsCheck : ReminderAction
    data object BackPressed : ReminderAction
}
