/*
 * Command that dispatches the parameterless PrivacyPolicyClicked action each time it is invoked.
 */
package healthconnect.mappers

import healthmetrics.HealthConnectAction

class SyncMapToViewStateStep3(
    private val mapper: SyncHealthConnectViewStateMapper,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(HealthConnectAction.PrivacyPolicyClicked)
    }
}
