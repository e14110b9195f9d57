/*
 * Dispatches a HideBanner action through the mapper's action dispatcher, tagged with the TRAININGS
 * call source and carrying the enabled flag fixed at construction.
 */
package app.trainings

import healthmetrics.HealthConnectAction
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource

class HealthConnectSyncStep3(
    private val mapper: TrainingsViewStateMapper,
    private val enabled: Boolean
) {

    suspend fun invoke() {
        with(mapper) {
            actionDispatcher.dispatch(
                HealthConnectAction.HideBanner(
                    callSource = HealthConnectCallSource.TRAININGS,
                    enabled = enabled
                )
            )
        }
    }
}
