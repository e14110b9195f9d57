package app.trainings

import app.factories2.HealthConnectAction

class MapToViewStateStep2(
    private val mapper: TrainingsViewStateMapper
) {

    /**
     * Requests a refresh of the Health Connect state and dispatches nothing else.
     */
    suspend fun invoke() {
        with(mapper) {
            actionDispatcher.dispatch(HealthConnectAction.RefreshHealthConnectState)
        }
    }
}
