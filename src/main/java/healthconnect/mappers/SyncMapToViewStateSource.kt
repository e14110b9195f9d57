/*
 * Command reporting that the grant pop-up was shown. It carries only the call source, with no
 * partial flag.
 */
package healthconnect.mappers

import healthmetrics.HealthConnectAction
import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource

class SyncMapToViewStateSource(
    private val mapper: SyncHealthConnectViewStateMapper,
    private val source: HealthConnectCallSource,
) {
    suspend operator fun invoke() {
        mapper.actionDispatcher.dispatch(HealthConnectAction.GrantPopUpViewed(source))
    }
}
