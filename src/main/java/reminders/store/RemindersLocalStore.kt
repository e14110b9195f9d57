package reminders.store

import usecase.Result

interface RemindersLocalStore {
    suspend fun saveWorkoutReminders(workouts: ArrayList<PelbeVik>): Result<Unit>
    /**
     * Returns a stored reminder or null. The shown implementation only reads.
     */
    suspend fun saveReminder(): PelbeVik?
    fun clear()
}
