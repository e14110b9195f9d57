/*
 * Suspend callback that reports the trainings screen as viewed, sending the given Health Connect
 * access source through the mapper's dispatcher.
 */
package app.trainings

import com.jalvivo.obvibex.reduxcore.healthmetrics.utils.enumerations.HealthConnectAccessSource
import app.collections.TrainingsScreenViewed

class ScreenViewedSourceLambda(
    private val mapper: TrainingsViewStateMapper,
    private val healthConnectAccessSource: HealthConnectAccessSource,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(TrainingsScreenViewed(accessSource = healthConnectAccessSource))
    }
}
