package healthconnect.mappers

import app.factories2.HealthConnectAction

class SyncMapToViewStateStep1(
    private val mapper: SyncHealthConnectViewStateMapper,
) {
    /**
     * Sends CloseSyncScreen with no payload, so it needs no source.
     */
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(HealthConnectAction.CloseSyncScreen)
    }
}
