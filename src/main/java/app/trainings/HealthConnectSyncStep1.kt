/*
 * Dispatches a SetupHealthConnectClicked action through the mapper's action dispatcher, tagged
 * with the TRAININGS call source and the enabled flag given at construction.
 */
package app.trainings

import healthmetrics.HealthConnectAction
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource

class HealthConnectSyncStep1(
    private val mapper: TrainingsViewStateMapper,
    private val enabled: Boolean
) {

    suspend fun invoke() {
        with(mapper) {
            actionDispatcher.dispatch(
                HealthConnectAction.SetupHealthConnectClicked(
                    callSource = HealthConnectCallSource.TRAININGS,
                    enabled = enabled,
                )
            )
        }
    }
}
