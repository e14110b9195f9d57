/*
 * Adds one to the calorie_tracker_user_interactions_count preference when run as a DataStore edit,
 * treating a missing value as 0 so the first call stores 1.
 */
package app.calories2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

internal class IncrementUserInteractionsCountAction : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preference: MutablePreferences) {
        val currentUserInteractionCount: Int =
            preference[intPreferencesKey("calorie_tracker_user_interactions_count")] ?: 0
        preference[intPreferencesKey("calorie_tracker_user_interactions_count")] =
            currentUserInteractionCount + 1
    }
}
