package reminders

import java.time.DayOfWeek
import java.time.LocalTime

/**
 * The saved workout reminders, at most one time per weekday.
 */
internal interface RemindersRepository {
    /** Replaces the saved reminders with the given ones. */
    suspend fun resolve(workoutReminders: Map<DayOfWeek, LocalTime>): Any?

    /** The saved reminders by weekday. */
    suspend fun convert(): Map<DayOfWeek, LocalTime>

    fun clear()
}
