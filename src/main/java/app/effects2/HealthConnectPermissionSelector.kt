package app.effects2

import app.chat.factory.GlobalState
import fitness.permissions.FitnessPermissionsUiState

/**
 * The heart rate Health Connect permission as a (read allowed, write allowed) pair; both null
 * until the permissions are known.
 */
class HealthConnectPermissionSelector(val kind: Int) : (GlobalState) -> Pair<*, *> {
    override fun invoke(state: GlobalState): Pair<*, *> {
        val permission = (state.healthMetricsState.healthConnectState as? FitnessPermissionsUiState.Prepared.Initialized)
            ?.permissionsState?.heartRateType
        return permission?.isReadAllowed to permission?.isWriteAllowed
    }
}
