/*
 * Reads the read and write permissions for exercise data from the health metrics state.
 */
package app.collections

import app.chat.factory.GlobalState
import fitness.permissions.FitnessPermissionsUiState

class WorkoutSelectionFlagsSelector : (GlobalState) -> Pair<Boolean?, Boolean?>? {
    /**
     * The result is null unless the health connect state is Prepared.Initialized and both the
     * permissions state and the exercise data type are present; for example, read allowed and
     * write denied gives true to false.
     */
    override fun invoke(globalState: GlobalState): Pair<Boolean?, Boolean?>? =
        (globalState.healthMetricsState.healthConnectState as? FitnessPermissionsUiState.Prepared.Initialized)
            ?.permissionsState
            ?.exercisesDataType
            ?.let { it.isReadAllowed to it.isWriteAllowed }
}
