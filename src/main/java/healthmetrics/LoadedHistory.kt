package healthmetrics

import app.health.model.CustomActivityHistoryEntry

/**
 * Carries the loaded history, stored as HistoryState.LoadedState.
 */
public data class LoadedHistory(
        public val history: List<CustomActivityHistoryEntry>,
    ) : CustomActivityAction {

    // Reported under the same name as Loaded.
    override fun toString(): String = "Loaded(history=$history)"
}
