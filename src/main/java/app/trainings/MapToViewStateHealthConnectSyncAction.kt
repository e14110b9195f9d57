/*
 * Suspending callback that dispatches SetupHealthConnectClicked for the trainings call source,
 * passing the Health Connect enabled flag captured at construction.
 */
package app.trainings

import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import healthmetrics.HealthConnectAction

internal class MapToViewStateHealthConnectSyncAction(
    private val mapper: TrainingsViewStateMapper,
    private val healthConnectEnabled: Boolean,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            HealthConnectAction.SetupHealthConnectClicked(HealthConnectCallSource.TRAININGS, healthConnectEnabled),
        )
    }
}
