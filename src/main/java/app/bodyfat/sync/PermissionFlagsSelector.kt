/*
 * Yields the body fat (read, write) permission flags, read first, or null while the Health Connect
 * state is not Initialized.
 */
package app.bodyfat.sync

import app.chat.factory.GlobalState
import fitness.permissions.FitnessPermissionsUiState

internal val PermissionFlagsSelector: (GlobalState) -> Pair<Boolean, Boolean>? =
    { globalState ->
        (globalState.healthMetricsState.healthConnectState as? FitnessPermissionsUiState.Prepared.Initialized)
            ?.permissionsState
            ?.bodyFatDataType
            ?.let { permissions ->
                permissions.isReadAllowed to permissions.isWriteAllowed
            }
    }
