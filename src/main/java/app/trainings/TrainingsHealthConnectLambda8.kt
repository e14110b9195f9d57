/*
 * Suspending callback that dispatches HideBanner for the trainings source through the mapper's
 * action dispatcher, passing showHealthConnectBanner on as isPartialUpdate.
 */
package app.trainings

import healthmetrics.HealthConnectAction
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource

class TrainingsHealthConnectLambda8(
    private val mapper: TrainingsViewStateMapper,
    private val showHealthConnectBanner: Boolean,
) {
    suspend fun invoke() {
        // with(mapper) only brings actionDispatcher into scope.
        with(mapper) {
            actionDispatcher.dispatch(
                HealthConnectAction.HideBanner(
                    source = HealthConnectCallSource.TRAININGS,
                    isPartialUpdate = showHealthConnectBanner
                )
            )
        }
    }
}
