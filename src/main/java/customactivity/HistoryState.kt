package customactivity

import app.health.model.CustomActivityHistoryEntry

/**
 * Loaded, error, or not-yet-fetched list of the user's logged activities.
 */
sealed interface HistoryState {

    /**
     * Empty state before any load has occurred.
     */
    data object Initial : HistoryState

    /**
     * State during the first ever history load (no history present in the store yet).
     */
    data object Loading : HistoryState

    /** State when the feature is not available for usage. */
    data object Unavailable : HistoryState

    /** Error state when the history load fails before any history was loaded. */
    data class Error(val error: Throwable) : HistoryState

    /**
     * State containing the loaded custom activity history entries.
     * [distinctHistory] keeps the first 10 entries with distinct activities. If a reload is
     * forced while entries are already loaded, [isUpdating] is set to `true`.
     */
    data class Loaded(
        val history: List<CustomActivityHistoryEntry>,
        val isUpdating: Boolean,
    ) : HistoryState {

        // Only the first 10 entries with distinct activities are kept.
        val distinctHistory: List<CustomActivityHistoryEntry> =
            history.distinctBy { it.customActivityId }.take(10)
    }
}
