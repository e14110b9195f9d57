/*
 * Keeps workout reminders in a Room database, swapping the whole set in one transaction and
 * reading or wiping it through the same database.
 */
package reminders.store

import androidx.room.withTransaction
import com.jalvivo.obvibex.datareminders.database.RemindersDatabase
import pelbevik.PelbeVikEntity
import usecase.Result

internal class RemindersLocalStoreImpl(
    private val database: RemindersDatabase
) : RemindersLocalStore {

    override suspend fun saveWorkoutReminders(workouts: List<PelbeVikEntity>): Result<Unit> {
        return try {
            // Delete and insert share one transaction, so if the insert fails the delete is rolled
            // back and the old reminders stay; any exception becomes Result.Failure instead of
            // propagating.
            database.withTransaction {
                database.pelbeVikDao().deleteAllReminders()
                database.pelbeVikDao().insertReminders(workouts)
            }
            Result.Success(Unit)
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    override suspend fun saveReminder(): List<PelbeVikEntity> = database.pelbeVikDao().getWorkoutReminders()

    /**
     * Wipes every table in this database, not only reminders; Room rejects this call on the main
     * thread.
     */
    override fun clear() = database.clearAllTables()
}
