/*
 * Command that reports the sync screen was viewed by dispatching SyncHealthConnectViewed with the
 * caller's source and partial flag.
 */
package healthconnect.mappers

import healthmetrics.HealthConnectAction
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource

class SyncMapToViewStateBanner(
    private val mapper: SyncHealthConnectViewStateMapper,
    private val source: HealthConnectCallSource,
    private val partialPermissions: Boolean,
) {
    /**
     * The flag is forwarded exactly as given and is not recomputed from a banner type.
     */
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(
            HealthConnectAction.SyncHealthConnectViewed(
                source = source, isPartialUpdate = partialPermissions
            )
        )
    }
}
