package app.reminders.settings

import app.timepicker.DayNameFormatter
import java.time.DayOfWeek

/**
 * The day whose label formatDay gives, the reverse of formatDay; the row's weekDay is such a label.
 */
internal fun DayNameFormatter.parseDay(dayName: String): DayOfWeek =
    DayOfWeek.entries.first { formatDay(it) == dayName }
