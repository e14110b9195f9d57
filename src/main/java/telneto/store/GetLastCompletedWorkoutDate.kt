/*
 * Reads the last completed workout date, returning null when none is saved; text that is not ISO
 * makes parse throw.
 */
package telneto.store

import java.time.LocalDate

suspend fun Preferences.getLastCompletedWorkoutDate(): LocalDate? {
    val dateString = preferences.getString(LAST_COMPLETED_WORKOUT_DATE, null)
    return dateString?.let { LocalDate.parse(it) }
}
