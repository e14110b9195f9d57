package app.trainings.repository

import app.workout.model.WorkoutActivity
import app.workout.model.WorkoutRecommendation
import app.workout.model.WorkoutRecommendationCriteria
import app.workout.model.GroupsWithCollections
import com.jalvivo.obvibex.domaintrainings.models.Training
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.time.LocalDate
import java.time.OffsetDateTime
import user.UserInfo
import usecase.Result

/**
 * The trainings data the use cases of app.trainings.index read and write: the offline index of saved
 * workouts, the day's activity history, the day's recommended workouts and the finished-workout
 * events. Calls that answer a Result report a failure in it; the others throw.
 *
 * Its implementation (app.screens2.WorkoutRepositoryImpl) names the members in its own words: the
 * use cases' names are kept here as defaults over them.
 */
interface TrainingsRepository {
    /** Drops the cached trainings. */
    suspend fun sync()

    /** Adds the workout to the offline index. */
    suspend fun markOfflineSynced(dayStartUnix: Int)

    /** Removes the workout from the offline index. */
    suspend fun deleteOfflineWorkout(dayStartUnix: Int)

    suspend fun deleteOffline()

    /** Sends the pending finished-workout events and answers the ids of the events sent. */
    suspend fun uploadWorkoutEvents(): Result<List<String>>

    suspend fun fetchAllTrainings(): Result<List<Training>>

    /** The stored distance workout, or null. */
    fun observeTraining(id: Int): Flow<Training.DistanceTraining?>

    /** The stored fitness workout, or null. */
    fun observeTrainingsByType(id: Int, type: TrainingType): Flow<Training.FitnessTraining?>

    /** The exercise ids of each of the given phases, by phase id. */
    suspend fun groupByPhase(ids: Set<Int>): Map<Int, Set<Int>>

    /** Stores the workout's finished event for the activity and sends the pending events. */
    suspend fun createWorkout(workout: Training, workoutType: WorkoutActivity): Result<List<String>>

    suspend fun getActivityHistory(day: LocalDate): Result<List<WorkoutActivity>>

    suspend fun clearLocalizedTables()

    suspend fun fetchCollections(ageGroup: String): Result<GroupsWithCollections>

    suspend fun getActivitiesForDate(
        day: LocalDate,
        settings: WorkoutRecommendationCriteria,
    ): Result<List<WorkoutRecommendation>>

    /** Ids of the workouts in the offline index. */
    suspend fun getSavedWorkoutIds(): Set<Int>

    /** The video URIs of each of the given workouts, by workout id. */
    suspend fun getWorkoutsByIds(ids: Set<Int>): Map<Int, List<String>>

    /** Adds the workout to the offline index. */
    suspend fun saveWorkout(workoutId: Int) = markOfflineSynced(workoutId)

    suspend fun removeFromOfflineIndex(workoutId: Int) = deleteOfflineWorkout(workoutId)

    /** The activities logged on the date. */
    suspend fun getTrainingsByDate(date: LocalDate): Result<List<WorkoutActivity>> = getActivityHistory(date)

    /** Logs the activity and answers the activities of its day. */
    suspend fun saveActivity(
        activity: WorkoutActivity,
        userInfo: UserInfo,
        now: OffsetDateTime,
    ): Result<List<WorkoutActivity>>

    suspend fun getWorkoutsForDate(
        date: LocalDate,
        criteria: WorkoutRecommendationCriteria,
    ): Result<List<WorkoutRecommendation>> = getActivitiesForDate(date, criteria)

    /** Stores the workout's finished event for the activity and answers the ids of the events sent. */
    suspend fun getCaltaTix(workout: Training, activity: WorkoutActivity): Result<List<String>> =
        createWorkout(workout, activity)

    /** The trainings, as stored, or as fetched when none is stored. */
    suspend fun getTrainingData(): Result<List<Training>> = fetchAllTrainings()

    /** The fitness workout, as stored and then as refreshed. */
    fun getFitnessCaltaTix(workoutId: Int): Flow<Result<Training.FitnessTraining>> =
        observeTrainingsByType(workoutId, TrainingType.FitnessType.Fitness).map { it.toResult(workoutId) }

    /** The distance workout of the type, as stored and then as refreshed. */
    fun getWelneNixPreview(workoutId: Int, trainingType: TrainingType.DistanceType): Flow<Result<Training.DistanceTraining>> =
        observeTraining(workoutId).map { it.toResult(workoutId) }

    /** Drops the stored trainings whose texts depend on the app's language. */
    suspend fun clearLocalizedTrainingsData() = clearLocalizedTables()

    /** Deletes the stored trainings, their progress and the offline index. */
    suspend fun clearData() {
        sync()
        deleteOffline()
    }

    /** The collection groups for the collection gender id. */
    suspend fun getTrainingCollection(genderId: String): Result<GroupsWithCollections?> = fetchCollections(genderId)
}

/** A workout that is not stored is a failure. */
private fun <T : Training> T?.toResult(workoutId: Int): Result<T> =
    if (this != null) Result.Success(this) else Result.Failure(NoSuchElementException("Workout $workoutId is not stored"))
