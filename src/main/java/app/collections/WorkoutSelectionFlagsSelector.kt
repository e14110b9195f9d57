package app.collections

import app.chat.factory.GlobalState
import fitness.permissions.FitnessPermissionsUiState

class WorkoutSelectionFlagsSelector : (GlobalState) -> Pair<Boolean?, Boolean?>? {
    /**
     * Null unless permissions are Prepared.Initialized and exercise permissions exist. Otherwise
     * this gives (read, write), and either may be null.
     */
    override fun invoke(globalState: GlobalState): Pair<Boolean?, Boolean?>? =
        (globalState.healthMetricsState.permissionsUiState as? FitnessPermissionsUiState.Prepared.Initialized)
            ?.permissionsState
            ?.exercises
            ?.let { it.readAllowed to it.writeAllowed }
}
