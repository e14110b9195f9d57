/*
 * Command for a grant-permission click on the sync screen, which dispatches GrantPermissionClicked
 * with the given source and flag.
 */
package healthconnect.mappers

import healthmetrics.HealthConnectAction
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource

class SyncMapToViewStateDialog(
    private val mapper: SyncHealthConnectViewStateMapper,
    private val source: HealthConnectCallSource,
    private val partialPermissions: Boolean,
) {
    suspend operator fun invoke() {
        // The partial flag comes from the caller, and nothing here checks current permissions.
        mapper.actionDispatcher.dispatch(
            HealthConnectAction.GrantPermissionClicked(
                source, isPartialUpdate = partialPermissions
            )
        )
    }
}
