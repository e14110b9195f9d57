/*
 * One week day's reminder setting: whether it is on, its picked time, and an optional update
 * action.
 */
package app.reminders.settings

import actions.ActionFlow
import app.timepicker.TimePickerProps

data class ReminderDaySettingsProps(
    val weekDay: String,
    val checked: Boolean,
    val selectedTime: TimePickerProps,
    val onUpdate: ActionFlow<suspend (ReminderDaySettingsProps) -> Unit>?,
)
