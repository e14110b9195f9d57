/*
 * Applies a picked time to the holder only if that time, on the holder's current date, falls
 * strictly after the optional minimum.
 */
package bracelets.debug.selratix

import app.ui.screens2.DateTimeState
import java.time.LocalDateTime
import java.time.LocalTime
import app.timepicker.TimePickerProps

class TimeSelectedHandler(
    val stateHolder: DateTimeState,
    val minimumTime: LocalDateTime?,
) : (TimePickerProps) -> Unit {
    override fun invoke(props: TimePickerProps) {
        val newTime = LocalTime.of(props.hour, props.minute)
        val currentDate = stateHolder.dateDerived.value.currentDate
        // For example, with a minimum of 10:00 on that date, picking 10:00 is rejected and 10:01
        // is accepted.
        val localDateTime = currentDate.atTime(newTime)
        // Only accept times strictly after the lower bound, if one is set
        if (minimumTime == null || localDateTime.isAfter(minimumTime)) {
            stateHolder.setTime(props)
        }
    }
}
