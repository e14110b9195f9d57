/*
 * Dispatches RefreshHealthConnectState through the mapper's action dispatcher when invoked, taking
 * no arguments.
 */
package app.trainings

import healthmetrics.HealthConnectAction

class MapToViewStateStep2(
    private val mapper: TrainingsViewStateMapper
) {

    suspend fun invoke() {
        with(mapper) {
            actionDispatcher.dispatch(HealthConnectAction.RefreshHealthConnectState)
        }
    }
}
