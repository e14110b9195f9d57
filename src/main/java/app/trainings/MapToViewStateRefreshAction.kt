/*
 * Suspending callback that dispatches RefreshHealthConnectState through the mapper's action
 * dispatcher.
 */
package app.trainings

import healthmetrics.HealthConnectAction

internal class MapToViewStateRefreshAction(private val mapper: TrainingsViewStateMapper) : suspend () -> Unit {
    override suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(HealthConnectAction.RefreshHealthConnectState)
    }
}
