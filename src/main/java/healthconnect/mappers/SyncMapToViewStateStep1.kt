/*
 * Command that dispatches the parameterless CloseSyncScreen action each time it is invoked.
 */
package healthconnect.mappers

import healthmetrics.HealthConnectAction

class SyncMapToViewStateStep1(
    private val mapper: SyncHealthConnectViewStateMapper,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(HealthConnectAction.CloseSyncScreen)
    }
}
