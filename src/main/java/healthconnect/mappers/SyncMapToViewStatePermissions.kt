/*
 * Command for the open-Health-Connect click, which dispatches OpenHealthConnectClicked with the
 * caller's source and partial flag.
 */
package healthconnect.mappers

import healthmetrics.HealthConnectAction
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource

class SyncMapToViewStatePermissions(
    private val mapper: SyncHealthConnectViewStateMapper,
    private val source: HealthConnectCallSource,
    private val partialPermissions: Boolean,
) {
    suspend operator fun invoke() {
        // The arguments are positional, with the source first and then the partial flag.
        mapper.actionDispatcher.dispatch(
            HealthConnectAction.OpenHealthConnectClicked(
                source, partialPermissions
            )
        )
    }
}
