/*
 * Selects the state where Health Connect permissions are Initialized but their banner statuses are
 * still Initial, meaning none have been stored yet.
 */
package app.factories2

import app.chat.factory.GlobalState
import fitness.permissions.FitnessPermissionsUiState
import fitness.permissions.PermissionBannersState

internal class HasNoBannerStatusesPredicate : (GlobalState) -> Boolean {

    override fun invoke(state: GlobalState): Boolean {
        // For any other permissions state the as? cast gives null, and null is not Initial, so the
        // result is false.
        return (state.healthMetricsState.healthConnectState as? FitnessPermissionsUiState.Prepared.Initialized)
            ?.healthConnectBannersState is PermissionBannersState.Initial
    }
}
