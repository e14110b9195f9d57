/*
 * Wraps a DayNameFormatter as a plain (DayOfWeek) -> String function that passes each call to
 * formatDay.
 */
package app.reminders.screen

import app.timepicker.DayNameFormatter
import java.time.DayOfWeek

class DayOfWeekNameAdapter(
    private val formatter: DayNameFormatter
) : (DayOfWeek) -> String {
    override fun invoke(dayOfWeek: DayOfWeek): String = formatter.formatDay(dayOfWeek)
}
