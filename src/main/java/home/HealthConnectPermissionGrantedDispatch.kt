package home

import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import app.factories2.HealthConnectAction

/** Dispatches that the Health Connect permission was granted from [source]. */
internal class HealthConnectPermissionGrantedDispatch(
    @JvmField val viewModel: HomeViewModel,
    @JvmField val source: HealthConnectCallSource,
) {
    /**
     * Suspends until dispatch returns. source is fixed at construction, so each instance reports a
     * single call source.
     */
    suspend operator fun invoke() {
        val actionDispatcher = viewModel.actionDispatcher
        actionDispatcher.dispatch(HealthConnectAction.PermissionsGranted(source))
    }
}
