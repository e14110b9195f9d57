/*
 * Selects the state where Health Connect permissions are Initialized and areAllGranted reports
 * every permission granted.
 */
package app.factories2

import app.chat.factory.GlobalState
import fitness.permissions.FitnessPermissionsUiState
import fitness.permissions.areAllGranted

internal class IsPermissionGrantedPredicate : (GlobalState) -> Boolean {

    override fun invoke(state: GlobalState): Boolean {
        val permissionsUiState = state.healthMetricsState.healthConnectState

        // The type check comes first, so the smart cast lets areAllGranted read an Initialized
        // state. Any other state gives false.
        return permissionsUiState is FitnessPermissionsUiState.Prepared.Initialized
            && permissionsUiState.areAllGranted
    }
}
