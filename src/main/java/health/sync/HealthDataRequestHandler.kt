/*
 * Declares one suspend handler that takes permission and build-info state snapshots.
 */
package health.sync

import buildinfo.BuildInfoState
import permissions.PermissionState

interface HealthDataRequestHandler {
    suspend fun handleHealthDataRequest(state: PermissionState, buildInfoState: BuildInfoState)
}
