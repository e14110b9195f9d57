package app.trainings

import com.jalvivo.obvibex.domaintrainings.models.WorkoutStatus
import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.HealthConnectAccessSource
import app.collections.TrainingsRecommendationsScreenViewed
import workouts.WorkoutsViewState

/**
 * Counts come from the view state captured at construction. An empty list reports 0 of 0, and only
 * WorkoutStatus.COMPLETED counts as completed.
 */
class ScreenViewedWithCountLambda(
    private val mapper: TrainingsViewStateMapper,
    private val viewState: WorkoutsViewState,
    private val healthConnectAccessSource: HealthConnectAccessSource,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(
            event = TrainingsRecommendationsScreenViewed(
                totalWorkoutsCount = viewState.workouts.size,
                completedWorkoutsCount = viewState.workouts.count { it.status == WorkoutStatus.COMPLETED },
                source = healthConnectAccessSource
            )
        )
    }
}
