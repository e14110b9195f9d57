package app.bodyfat.sync

import app.chat.factory.GlobalState
import fitness.permissions.FitnessPermissionsUiState

/**
 * Null until permissions are Initialized; otherwise (readAllowed, writeAllowed) for body fat, in
 * that order.
 */
internal val PermissionFlagsSelector: (GlobalState) -> Pair<Boolean, Boolean>? =
    { globalState ->
        (globalState.healthMetricsState.fitnessPermissionsState as? FitnessPermissionsUiState.Prepared.Initialized)
            ?.permissionsState
            ?.bodyFat
            ?.let { permissions ->
                permissions.readAllowed to permissions.writeAllowed
            }
    }
