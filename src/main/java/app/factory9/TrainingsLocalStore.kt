package app.factory9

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
     * The single day is wrapped in a one-element list because the DAO insert takes a list.
     */
    suspend fun insertFinishedWorkout(day: ActivityHistoryDay) {
        database.trainingsDao().insertFinishedWorkouts(listOf(day))
    }

    suspend fun insertWorkoutSession(session: WorkoutActivityData) {
        database.trainingsDao().insertWorkoutSession(session)
    }

    suspend fun loadWorkout(): Any {
        return database.trainingsDao().loadWorkout()
    }

    suspend fun loadTrainingsForDate(date: LocalDate): Any {
        return database.trainingsDao().loadTrainingsForDate(date)
    }

    suspend fun insertWorkouts(workouts: List<Any>) {
        database.trainingsDao().insertWorkouts(workouts)
    }

    suspend fun deleteWorkouts(workouts: List<Any>) {
        database.trainingsDao().deleteWorkouts(workouts)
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
