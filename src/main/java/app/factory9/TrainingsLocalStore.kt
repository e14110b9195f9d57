package app.factory9

import app.workout.ActivityHistoryData
import app.workout.ActivityHistoryDayEntity as ActivityHistoryDay
import app.workout.WorkoutActivityDataEntity as WorkoutActivityData
import androidx.room.withTransaction
import com.jalvivo.obvibex.datatrainings.database.TrainingsDatabase
import java.time.LocalDate

/**
 * Each method makes a separate DAO call. Nothing here groups two calls into one transaction.
 */
class TrainingsLocalStore(
    val database: TrainingsDatabase
) {
    /**
     * The single day is wrapped in a one-element list because the DAO insert takes a list; the
     * insert replaces the stored day.
     */
    suspend fun updateActivityHistoryDay(day: ActivityHistoryDay) {
        database.fitnessDao().insertExerciseRelations(listOf(day))
    }

    suspend fun insertActivity(activity: WorkoutActivityData) {
        database.fitnessDao().insertWorkout(activity)
    }

    suspend fun loadWorkout(): Any {
        return database.fitnessDao().getAllRelations()
    }

    suspend fun getActivityHistoryDay(date: LocalDate): ActivityHistoryData? {
        return database.fitnessDao().getByDate(date)
    }

    suspend fun insertActivityHistoryDays(days: List<ActivityHistoryData>) {
        database.fitnessDao().insertRelations(days)
    }

    /** Marks the activities with these uuids as synced. */
    suspend fun markActivitiesSynced(uuids: List<String>) {
        database.fitnessDao().insertSounds(uuids)
    }

    /**
     * TrainingsCacheCleaner's call: removes the workouts cached before cutoffTimestamp, except the
     * ones kept offline, in one transaction.
     */
    suspend fun deleteExpiredTrainings(preservedOfflineIds: List<Int>, cutoffTimestamp: Long) {
        database.withTransaction {
            DeleteExpiredTrainingsAction(this@TrainingsLocalStore, preservedOfflineIds.toSet(), cutoffTimestamp)()
        }
    }
}
