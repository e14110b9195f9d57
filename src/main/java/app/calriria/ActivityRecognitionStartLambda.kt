/*
 * Records an allowed popup response for the workout's source and collection source, then starts
 * the workout for the given start source through the middleware.
 */
package app.calriria

import app.collections.CaltaTixState
import com.jalvivo.obvibex.reduxcore.trainings.CollectionDetailsSource
import com.jalvivo.obvibex.reduxcore.trainings.WorkoutStartSource

class ActivityRecognitionStartLambda(
    private val middleware: CaltaTixMiddlewareImpl,
    private val workout: CaltaTixState,
    private val collectionSource: CollectionDetailsSource,
    private val workoutStartSource: WorkoutStartSource
)  {
    suspend operator fun invoke() {
        middleware.analyticsDispatcher.popupResponse(
            source = workout.source,
            isAllowed = true,
            collectionSource = collectionSource
        )
        // This runs only after the popup response call has returned, so the response is recorded
        // before the workout starts.
        middleware.startWorkoutForSource(workout, workoutStartSource)
    }
}
