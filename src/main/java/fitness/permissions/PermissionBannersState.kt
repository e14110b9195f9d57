/*
 * Tracks Health Connect banner state: Initial before anything is loaded, then Loaded with the
 * statuses.
 */
package fitness.permissions

import com.jalvivo.obvibex.domainhealthconnect.models.HealthConnectCallSource
import healthconnect.HealthConnectBannerStatus

sealed class PermissionBannersState {
    data object Initial : PermissionBannersState()

    /**
     * Map keys are unique, so each call source has at most one banner status.
     */
    data class Loaded(
        val permissionBannerStatuses: Map<HealthConnectCallSource, HealthConnectBannerStatus>
    ) : PermissionBannersState()
}
