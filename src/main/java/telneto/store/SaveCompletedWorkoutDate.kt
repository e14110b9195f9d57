/*
 * Stores the workout date as ISO text that getLastCompletedWorkoutDate parses back; apply writes
 * asynchronously.
 */
package telneto.store

import java.time.LocalDate

suspend fun Preferences.saveCompletedWorkoutDate(date: LocalDate) {
    preferences.edit().putString(LAST_COMPLETED_WORKOUT_DATE, date.toString()).apply()
}
