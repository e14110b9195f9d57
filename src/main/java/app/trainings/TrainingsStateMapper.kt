/*
 * Suspend action that dispatches a Health Connect CheckState, tagged with the trainings call
 * source and premium flag, through the mapper's action dispatcher.
 */
package app.trainings

import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import healthmetrics.HealthConnectAction

class TrainingsStateMapper(
    private val mapper: TrainingsViewStateMapper,
    private val isPremium: Boolean
) : suspend () -> Unit {

    override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(
            HealthConnectAction.CheckState(HealthConnectCallSource.TRAININGS, isPremium)
        )
    }
}
