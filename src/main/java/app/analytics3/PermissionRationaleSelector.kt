/*
 * Names two selector shapes and gives sleep versions: one reads the access-enabled flag, and the
 * other reads sleep permissions from the fitness UI state.
 */
package app.analytics3

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import fitness.permissions.FitnessPermissionsUiState

typealias PermissionRationaleSelector = ObservedSelector<AccessMapTag, Boolean>
typealias PermissionStateSelector = ObservedSelector<GlobalState, Pair<Boolean, Boolean>?>

val SleepPermissionRationaleSelector: PermissionRationaleSelector = { access ->
    access.isAccessEnabled()
}

/**
 * Yields (read, write) only for an Initialized prepared state with sleep permissions; any other
 * state gives null.
 */
val SleepPermissionSelector: PermissionStateSelector = { state ->
    val uiState = state.healthMetricsState.uiState
    (uiState as? FitnessPermissionsUiState.Prepared.Initialized)
        ?.permissionsState
        ?.sleep
        ?.run { readAllowed to writeAllowed }
}
