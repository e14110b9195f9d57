package app.moretab.redux

import app.lifecycle3.LifecycleState
import fitness.permissions.FitnessPermissionsUiState

/** Weight may be written to Health Connect: the weight write grant, with the app visible. */
internal fun FitnessPermissionsUiState.isWriteAllowed(lifecycleState: LifecycleState): Boolean =
    this is FitnessPermissionsUiState.Prepared.Initialized &&
        permissionsState.weightDataType.isWriteAllowed &&
        lifecycleState is LifecycleState.AppVisible

/** Weight may be read from Health Connect: the weight read grant, with the app visible. */
internal fun FitnessPermissionsUiState.isReadAllowed(lifecycleState: LifecycleState): Boolean =
    this is FitnessPermissionsUiState.Prepared.Initialized &&
        permissionsState.weightDataType.isReadAllowed &&
        lifecycleState is LifecycleState.AppVisible
