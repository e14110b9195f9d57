/*
 * Suspend callback that reports the recommendations screen as viewed, sending the workout total,
 * the number of completed workouts and the access source.
 */
package app.trainings

import com.jalvivo.obvibex.domaintrainings.models.WorkoutStatus
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.HealthConnectAccessSource
import app.collections.TrainingsRecommendationsScreenViewed
import workout.recommendation.WorkoutRecommendationsContent as WorkoutsViewState

class ScreenViewedWithCountLambda(
    private val mapper: TrainingsViewStateMapper,
    private val viewState: WorkoutsViewState,
    private val healthConnectAccessSource: HealthConnectAccessSource,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Example: workouts with statuses COMPLETED, COMPLETED and one other status give
        // trainingsCount 3 and trainingsCompletedCount 2; an empty list gives 0 and 0.
        mapper.actionDispatcher.dispatch(
            TrainingsRecommendationsScreenViewed(
                trainingsCount = viewState.workouts.size,
                trainingsCompletedCount = viewState.workouts.count { it.status == WorkoutStatus.COMPLETED },
                accessSource = healthConnectAccessSource
            )
        )
    }
}
