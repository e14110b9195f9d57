/*
 * Passes a newly chosen time to the loaded state's time-change action.
 */
package reminders.setup

import app.timepicker.TimePickerProps

internal suspend fun timePickerChangeCoroutine(
    props: ViewState.Loaded,
    timePickerProps: TimePickerProps
) {
    props.datesSelectionProps.onTimeChanged.action(timePickerProps)
}
