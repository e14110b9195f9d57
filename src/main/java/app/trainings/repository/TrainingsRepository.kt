package app.trainings.repository

import app.workout.model.WorkoutActivity
import app.workout.model.WorkoutRecommendation
import app.workout.model.WorkoutRecommendationCriteria
import app.workout.model.GroupsWithCollections
import com.jalvivo.obvibex.domaintrainings.models.Training
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import kotlinx.coroutines.flow.Flow
import java.time.LocalDate
import java.time.OffsetDateTime
import user.UserInfo
import usecase.Result

/**
 * The trainings data the use cases of app.trainings.index read and write: the offline index of saved
 * workouts, the day's activity history, the day's recommended workouts and the finished-workout
 * events. Calls that answer a Result report a failure in it; the others throw.
 */
interface TrainingsRepository {
    /** Ids of the workouts in the offline index. */
    suspend fun getSavedWorkoutIds(): Set<Int>

    /** The video URIs of each of the given workouts, by workout id. */
    suspend fun getWorkoutsByIds(ids: Set<Int>): Map<Int, List<String>>

    /** Adds the workout to the offline index. */
    suspend fun saveWorkout(workoutId: Int)

    suspend fun removeFromOfflineIndex(workoutId: Int)

    /** The activities logged on the date. */
    suspend fun getTrainingsByDate(date: LocalDate): Result<List<WorkoutActivity>>

    /** Logs the activity and answers the activities of its day. */
    suspend fun saveActivity(
        activity: WorkoutActivity,
        userInfo: UserInfo,
        now: OffsetDateTime,
    ): Result<List<WorkoutActivity>>

    suspend fun getWorkoutsForDate(
        date: LocalDate,
        criteria: WorkoutRecommendationCriteria,
    ): Result<List<WorkoutRecommendation>>

    /** Stores the workout's finished event for the activity and answers the ids of the events sent. */
    suspend fun getCaltaTix(workout: Training, activity: WorkoutActivity): Result<List<String>>

    /** Sends the pending finished-workout events and answers the trainings they name. */
    suspend fun getTrainingData(): Result<List<Training>>

    /** The fitness workout, as stored and then as refreshed. */
    fun getFitnessCaltaTix(workoutId: Int): Flow<Result<Training.FitnessTraining>>

    /** The distance workout of the type, as stored and then as refreshed. */
    fun getWelneNixPreview(workoutId: Int, trainingType: TrainingType.DistanceType): Flow<Result<Training.DistanceTraining>>

    /** Drops the stored trainings whose texts depend on the app's language. */
    suspend fun clearLocalizedTrainingsData()

    /** The collection groups for the collection gender id. */
    suspend fun getTrainingCollection(genderId: String): Result<GroupsWithCollections?>
}
