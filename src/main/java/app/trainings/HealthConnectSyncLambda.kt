/*
 * Suspend callback that dispatches CloseBanner through the mapper's actionDispatcher, marking the
 * trainings screen as the call source and passing whether the banner was dismissed.
 */
package app.trainings

import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import healthmetrics.HealthConnectAction

class HealthConnectSyncLambda(
    private val mapper: TrainingsViewStateMapper,
    private val isDismissed: Boolean,
) : suspend () -> Unit {
    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(
            event = HealthConnectAction.CloseBanner(
                callSource = HealthConnectCallSource.TRAININGS,
                isDismissed = isDismissed
            )
        )
    }
}
