/*
 * Maps each java.time DayOfWeek to its localized reminder day label by looking up a string
 * resource through the injected LocalizedStrings provider.
 */
package app.timepicker

import app.locale.formatting.LocalizedStrings
import com.jalvivo.workoutme.R
import java.time.DayOfWeek

class DayNameFormatter(val localizationProvider: LocalizedStrings) {

    fun formatDay(dayOfWeek: DayOfWeek): String {
        // The when lists all seven DayOfWeek constants, so it is exhaustive without an else
        // branch, and each call does a fresh resource lookup rather than caching the label.
        return when (dayOfWeek) {
            DayOfWeek.MONDAY -> localizationProvider.getString(R.string.workout_schedule_reminder_day_monday)
            DayOfWeek.TUESDAY -> localizationProvider.getString(R.string.workout_schedule_reminder_day_tuesday)
            DayOfWeek.WEDNESDAY -> localizationProvider.getString(R.string.workout_schedule_reminder_day_wednesday)
            DayOfWeek.THURSDAY -> localizationProvider.getString(R.string.workout_schedule_reminder_day_thursday)
            DayOfWeek.FRIDAY -> localizationProvider.getString(R.string.workout_schedule_reminder_day_friday)
            DayOfWeek.SATURDAY -> localizationProvider.getString(R.string.workout_schedule_reminder_day_saturday)
            DayOfWeek.SUNDAY -> localizationProvider.getString(R.string.workout_schedule_reminder_day_sunday)
        }
    }
}
