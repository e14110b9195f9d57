package app.datastore

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Updates the last heart rate events sent value.
 */
class SetLastHeartRateEventsSentAction(
    private val timestamp: Long,
) : suspend (MutablePreferences) -> Unit {
    /**
     * Meant to run inside a DataStore edit; overwrites any earlier value.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[lastHeartRateEventsSentKey] = timestamp
    }
}
