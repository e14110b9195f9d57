/*
 * Declares the closed set of view events, so a when over CaltaTixEvent can be exhaustive. Loaded
 * carries recommendations with their date, matching WorkoutsLoadState2.Loaded, and Error carries
 * the failure.
 */
package app.collections

import app.workout.model.WorkoutRecommendation
import app.dagger.factories.WorkoutProgress
import com.jalvivo.obvibex.domaintrainings.models.Training
import com.jalvivo.obvibex.domaintrainings.models.TrainingType
import com.jalvivo.obvibex.domaintrainings.models.WorkoutStatus
import java.time.Duration
import java.time.LocalDate

internal sealed interface CaltaTixEvent : ViewEvent {

    data object SyncPendingWorkoutFinishedEvents : CaltaTixEvent

    data class Loaded(
        val workouts: List<WorkoutRecommendation>,
        val date: LocalDate,
    ) : CaltaTixEvent

    data class Error(val error: Throwable) : CaltaTixEvent

    data class SendFinished(
        val workout: Training,
        val statistics: WorkoutProgress,
    ) : CaltaTixEvent

    /**
     * Carries the workout's id, title, type, status and duration together, so a receiver gets all
     * of them from one event.
     */
    data class OpenCaltaTix(
        val workoutId: Int,
        val workoutTitle: String,
        val trainingType: TrainingType,
        val status: WorkoutStatus,
        val duration: Duration,
    ) : CaltaTixEvent

    data object Load : CaltaTixEvent

    data object OpenRecommendationsInfo : CaltaTixEvent
}
