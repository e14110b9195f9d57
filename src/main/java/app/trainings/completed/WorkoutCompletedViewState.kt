/*
 * Completed-workout screen state. Loading carries no data. Loaded holds the workout name, the
 * image URL and the summary rows, plus action flows for the screen-viewed, feedback viewed,
 * selected and cancelled, and finish events; feedback selection receives the chosen
 * WorkoutFeedback.
 */
package app.trainings.completed

import com.jalvivo.obvibex.domaintrainings.models.WorkoutFeedback
import actions.ActionFlow

sealed class WorkoutCompletedViewState {
    object Loading : WorkoutCompletedViewState()
    data class Loaded(
        val workoutName: String,
        val workoutImageUrl: String,
        val workoutSummaryItems: List<WorkoutCompletedSummaryItem>,
        val viewed: ActionFlow<suspend () -> Unit>,
        val workoutFeedbackViewed: ActionFlow<suspend () -> Unit>,
        val workoutFeedbackSelected: ActionFlow<suspend (WorkoutFeedback) -> Unit>,
        val workoutFeedbackCancelled: ActionFlow<suspend () -> Unit>,
        val finishWorkoutClicked: ActionFlow<suspend () -> Unit>
    ) : WorkoutCompletedViewState()
}
