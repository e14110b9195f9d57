/*
 * Describes the permissions screen states; only Initialized carries the permission snapshot and
 * the banner state.
 */
package fitness.permissions

sealed class FitnessPermissionsUiState {

    data object Initial : FitnessPermissionsUiState()

    data object NotSupported : FitnessPermissionsUiState()

    data object UpdateRequired : FitnessPermissionsUiState()

    /**
     * Groups Idle and Initialized so callers can match any prepared state at once.
     */
    sealed class Prepared : FitnessPermissionsUiState() {

        data object Idle : Prepared()

        data class Initialized(
            val permissionsState: FitnessDataPermissionsState,
            val healthConnectBannersState: PermissionBannersState,
        ) : Prepared()
    }
}
