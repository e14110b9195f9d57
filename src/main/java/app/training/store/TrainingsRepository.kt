/*
 * Declares the training data contract: suspending one-shot loads and saves for user trainings,
 * sessions, day plans, workouts, activities and completions, plus two non-suspending streams keyed
 * by training id.
 */
package app.training.store

import app.workout.model.WorkoutActivity
import app.workout.model.WorkoutRecommendationCriteria
import com.jalvivo.obvibex.domaintrainings.models.Training
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import profile.UserInfo
import kotlinx.coroutines.flow.Flow
import java.io.Serializable
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * Results are untyped (Any?, Serializable?), so callers must cast them. Only the observe functions
 * return a Flow directly without suspending.
 */
interface TrainingsRepository {
    /**
     * Takes no arguments, so the implementation decides whose trainings are loaded.
     */
    suspend fun loadUserTrainings(): Any?
    suspend fun loadTrainingsByIds(ids: Set<Int>): Serializable?
    suspend fun loadTrainingByKey(key: String): Any?
    suspend fun loadLatestSession(): Any?
    suspend fun saveTrainingSession(): Any?
    suspend fun loadDayTrainings(date: LocalDate): Any?
    fun observeTrainingsByType(id: Int, type: TrainingType.Subtype): Flow<*>
    /**
     * The star projection gives collectors untyped emissions, so each item must be cast.
     */
    fun observeTraining(id: Int): Flow<*>
    /**
     * Unlike loadDayTrainings, which takes only a date, this also receives recommendation criteria
     * alongside the date.
     */
    suspend fun loadWorkoutsForDate(date: LocalDate, criteria: WorkoutRecommendationCriteria): Any?
    suspend fun saveWorkoutPlan(): Any?
    suspend fun updateTraining(trainingId: Int): Any?
    suspend fun clearCache(): Any?
    suspend fun saveActivity(training: Training, activity: WorkoutActivity): Any?
    suspend fun recordCompletion(activity: WorkoutActivity, user: UserInfo, completedAt: OffsetDateTime): Any?
    suspend fun saveTrainingStep(step: Int): Any?
}
