/*
 * Computes the next Health Connect permissions UI state from an action, either as a function value
 * or through the companion's reduce. Loading permission info moves the state to Initialized and
 * keeps any earlier banner state. Banner status loads and banner hides apply only once the state
 * is Initialized. Every other action returns the state as it was.
 */
package app.factories2

import fitness.permissions.FitnessPermissionsUiState
import fitness.permissions.PermissionBannersState
import healthconnect.HealthConnectBannerStatus
import healthmetrics.HealthConnectAction

internal class HealthConnectReducer : (FitnessPermissionsUiState, HealthConnectAction) -> FitnessPermissionsUiState {

    /**
     * Delegates to the companion's reduce, so both entry points give the same result.
     */
    override fun invoke(
        state: FitnessPermissionsUiState,
        action: HealthConnectAction,
    ): FitnessPermissionsUiState = reduce(
        state = state,
        action = action
    )

    companion object {

        fun reduce(
            state: FitnessPermissionsUiState,
            action: HealthConnectAction,
        ): FitnessPermissionsUiState {
            return when (action) {
                is HealthConnectAction.HealthConnectStateUpdated -> action.state
                is HealthConnectAction.PermissionsInfoLoaded -> {
                    // An already Initialized state keeps its banners state, so reloading
                    // permission info does not reset loaded statuses to Initial. Any other state
                    // starts at Initial.
                    FitnessPermissionsUiState.Prepared.Initialized(
                        permissionsState = action.permissionsState,
                        healthConnectBannersState = (state as? FitnessPermissionsUiState.Prepared.Initialized)?.healthConnectBannersState
                            ?: PermissionBannersState.Initial,
                    )
                }

                is HealthConnectAction.BannerStatusesLoaded -> {
                    // Banner statuses that arrive before permission info are dropped, and the
                    // state comes back unchanged.
                    if (state !is FitnessPermissionsUiState.Prepared.Initialized) {
                        return state
                    }

                    // The loaded map replaces any earlier statuses entirely rather than merging
                    // with them.
                    state.copy(
                        healthConnectBannersState = PermissionBannersState.Loaded(
                            permissionBannerStatuses = action.permissionBannerStatuses,
                        ),
                    )
                }

                is HealthConnectAction.HideBanner -> {
                    if (state !is FitnessPermissionsUiState.Prepared.Initialized) {
                        return state
                    }

                    val bannersState: PermissionBannersState =
                        when (val oldBannersState = state.healthConnectBannersState) {
                            is PermissionBannersState.Loaded -> {
                                // Copies the map before changing it, then sets the source's entry
                                // to a new status with visible = false, adding the entry if it is
                                // absent. For example, {A visible, B visible} hidden for A becomes
                                // {A hidden, B visible}.
                                PermissionBannersState.Loaded(
                                    permissionBannerStatuses = oldBannersState
                                        .permissionBannerStatuses
                                        .toMutableMap()
                                        .apply {
                                            put(
                                                action.source,
                                                HealthConnectBannerStatus(visible = false),
                                            )
                                        },
                                )
                            }

                            else -> {
                                // Banner states that are not Loaded have no map to change, so
                                // hiding does nothing.
                                oldBannersState
                            }
                        }

                    state.copy(healthConnectBannersState = bannersState)
                }

                else -> state
            }
        }
    }
}
