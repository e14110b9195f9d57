/*
 * Load state for workout session history. Of its three cases, only Loaded holds the history
 * result, together with an isUpdating flag.
 */
package healthmetrics

import app.health.model.WorkoutSessionHistoryResult

sealed class WorkoutSessionHistoryState {
    data object Initial : WorkoutSessionHistoryState()
    data object Loading : WorkoutSessionHistoryState()

    data class Loaded(
        val history: WorkoutSessionHistoryResult,
        val isUpdating: Boolean,
    ) : WorkoutSessionHistoryState()
}
