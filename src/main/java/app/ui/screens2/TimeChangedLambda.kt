/*
 * Time-picker callback that writes each new TimePickerProps into the shared DateTimeState, so
 * later toLocalDateTime calls use it.
 */
package app.ui.screens2

import app.timepicker.TimePickerProps

internal class TimeChangedLambda(
        private val dateTimeState: DateTimeState,
): (TimePickerProps) -> Unit {
    override operator fun invoke(
            it: TimePickerProps,
    ) {
        dateTimeState.setTime(time = it)
    }
}
