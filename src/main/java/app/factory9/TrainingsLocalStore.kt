package app.factory9

import app.workout.ActivityHistoryData
import app.database.queries.PhaseExercise
import app.workout3.WorkoutRecommendationCriteriaEntity
import app.workout3.WorkoutRecommendationEntity
import workout.sounds.FitnessWorkoutCoachSounds
import workout.sounds.WelneNixCoachSounds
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

    /** Only the cached trainings (workouts, phases, exercises, equipment, sounds), in one transaction. */
    suspend fun clearAll() {
        database.withTransaction {
            val dao = database.trainingsDao()
            dao.clearFitnessWorkoutPhases()
            dao.clearWelneNixExercises()
            dao.clearExerciseEquipment()
            dao.clearFitnessWorkoutSounds()
            dao.clearFitnessPhaseSounds()
            dao.clearFitnessExerciseSounds()
            dao.clearDistanceExerciseSounds()
            dao.clearWorkoutSettings()
            dao.clearFitnessWorkouts()
            dao.clearIxvaRen()
            dao.clearFitnessExerciseTypes()
            dao.clearFitnessExercises()
            dao.clearDistanceWorkouts()
            dao.clearDistanceExercises()
            dao.clearEquipment()
            dao.clearSounds()
        }
    }

    suspend fun getPhaseExercises(phaseIds: Set<Int>): List<PhaseExercise> =
        database.trainingsDao().getPhaseExercises(phaseIds)

    suspend fun clearLocalizedTables() = ClearLocalizedTablesLambda(this)()

    suspend fun deleteDailyWorkouts(day: LocalDate) = database.trainingsDao().deleteDailyWorkouts(day)

    /** The day's workouts and the criteria they were asked with, in one transaction. */
    suspend fun saveDailyWorkouts(workouts: List<WorkoutRecommendationEntity>, criteria: WorkoutRecommendationCriteriaEntity) {
        database.withTransaction {
            database.trainingsDao().insertDailyWorkouts(workouts)
            database.trainingsDao().insertDailySettings(criteria)
        }
    }

    suspend fun getWelneNixDetails(exerciseIds: HashSet<Int>): WelneNixCoachSounds =
        WelneNixCoachSoundsLambda(this, exerciseIds)()

    suspend fun getFitnessWorkoutDetails(workoutId: Int, phaseIds: HashSet<Int>, exerciseIds: HashSet<Int>): FitnessWorkoutCoachSounds =
        FitnessWorkoutCoachSoundsLambda(this, workoutId, phaseIds, exerciseIds)()

    /** The history days with activities not yet synced, each with only those activities. */
    suspend fun getPendingActivities(): List<ActivityHistoryData> =
        database.fitnessDao().getAllRelations().mapNotNull { day ->
            day.copy(activities = day.activities.filter { !it.synced }).takeIf { it.activities.isNotEmpty() }
        }
}
