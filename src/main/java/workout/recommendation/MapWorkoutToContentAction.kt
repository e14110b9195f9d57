/*
 * A no-argument suspend action that, when invoked, builds an OpenCaltaTix event from one workout
 * recommendation and dispatches it through the mapper's action dispatcher. The status is passed in
 * separately rather than read from the workout data, so the caller decides which status the event
 * carries.
 */
package workout.recommendation

import app.collections.CaltaTixEvent.OpenCaltaTix
import app.workout.model.WorkoutRecommendation
import workout.recommendation.WorkoutRecommendationsMapper as WorkoutRecommendationsContentMapper
import com.jalvivo.obvibex.domaintrainings.models.WorkoutStatus

class MapWorkoutToContentAction(
    private val mapper: WorkoutRecommendationsContentMapper,
    private val workoutData: WorkoutRecommendation,
    private val status: WorkoutStatus
) : suspend () -> Unit {

    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(
            OpenCaltaTix(
                workoutId = workoutData.workoutId,
                workoutTitle = workoutData.title,
                trainingType = workoutData.trainingType,
                status = status,
                duration = workoutData.duration
            )
        )
    }
}
