/*
 * Reads the burnt-calories permission from the health metrics state and returns it as a pair of
 * read-allowed and write-allowed flags.
 */
package app.collections

import app.chat.factory.GlobalState
import fitness.permissions.FitnessPermissionsUiState

internal class VideoCacheStateMapper : Function1<GlobalState, Pair<Boolean?, Boolean?>?> {

    override fun invoke(globalState: GlobalState): Pair<Boolean?, Boolean?>? = with(globalState) {
        with(healthMetricsState) {
            // Returns null unless the health connect state is Prepared.Initialized and both
            // permissionsState and burntCaloriesDataType are present; for example, read allowed
            // and write denied yields (true, false).
            if (healthConnectState is FitnessPermissionsUiState.Prepared.Initialized) {
                healthConnectState.permissionsState?.burntCaloriesDataType?.let {
                    it.isReadAllowed to it.isWriteAllowed
                }
            } else null
        }
    }
}
