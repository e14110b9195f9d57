/*
 * Suspending callback that dispatches CloseBanner for the trainings call source, passing the
 * Health Connect enabled flag it was built with.
 */
package app.trainings

import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import healthmetrics.HealthConnectAction

internal class MapToViewStateHealthConnectAction(
    private val mapper: TrainingsViewStateMapper,
    private val healthConnectEnabled: Boolean,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            HealthConnectAction.CloseBanner(HealthConnectCallSource.TRAININGS, healthConnectEnabled),
        )
    }
}
