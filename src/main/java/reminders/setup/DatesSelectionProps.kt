/*
 * Bundles the day and time pickers' state with the actions that report a newly picked day or a
 * newly set time.
 */
package reminders.setup

import actions.ActionFlow
import app.timepicker.DayProps
import app.timepicker.DaysPickerProps
import app.timepicker.TimePickerProps

data class DatesSelectionProps(
    val daysPickerProps: DaysPickerProps,
    val timePickerProps: TimePickerProps,
    val onDateChanged: ActionFlow<suspend (DayProps) -> Unit>,
    val onTimeChanged: ActionFlow<suspend (TimePickerProps) -> Unit>,
)
