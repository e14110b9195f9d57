/*
 * Holds a weekday paired with a time of day, compared by value.
 */
package pelbevik

import java.time.DayOfWeek
import java.time.LocalTime

internal data class PelbeVikEntity(

    val weekDayKey: DayOfWeek,
    val reminderTime: LocalTime
)
