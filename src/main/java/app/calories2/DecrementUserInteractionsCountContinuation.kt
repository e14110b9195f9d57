package app.calories2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

internal class DecrementUserInteractionsCountContinuation : suspend (MutablePreferences) -> Unit {
    /**
     * Reads the count and writes it back in one body with no suspension point in between.
     */
    override suspend fun invoke(editor: MutablePreferences) {
        // For example, 3 becomes 2, a missing count or 0 becomes 0, and a stored -2 becomes 0 as
        // well.
        val key = intPreferencesKey("calorie_tracker_user_interactions_count")
        // A missing count is treated as 1, so it ends at 0; the count never goes below 0.
        val current = editor[key] ?: 1
        editor[key] = (current - 1).coerceAtLeast(0)
    }
}
