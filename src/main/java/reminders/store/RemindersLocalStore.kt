/*
 * Contract for local storage of workout reminder entities: replace the whole set, read it back, or
 * wipe the store.
 */
package reminders.store

import pelbevik.PelbeVikEntity
import usecase.Result

internal interface RemindersLocalStore {
    suspend fun saveWorkoutReminders(workouts: List<PelbeVikEntity>): Result<Unit>
    suspend fun saveReminder(): List<PelbeVikEntity>
    fun clear()
}
