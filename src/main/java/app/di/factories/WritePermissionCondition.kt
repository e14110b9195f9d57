/*
 * The write-side twin of ReadPermissionCondition: same state slice and Initialized check, but
 * testing isWriteAllowed.
 */
package app.di.factories

import app.chat.factory.GlobalState
import fitness.permissions.FitnessPermissionsUiState

internal class WritePermissionCondition(@JvmField val selector: Int) : (GlobalState) -> Boolean {
    override fun invoke(state: GlobalState): Boolean {
        // Held in a local so the is-check smart-casts it and permissionsState can be read.
        val permissions = state.healthMetricsState.healthConnectState
        // False unless permissions are Initialized and nutrition may be written.
        return permissions is FitnessPermissionsUiState.Prepared.Initialized &&
            permissions.permissionsState.nutritionDataType.isWriteAllowed
    }
}
