package app.datastore

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Updates the last sleep events sent value.
 */
class SetLastSleepEventsSentAction(
    private val timestamp: Long,
) : suspend (MutablePreferences) -> Unit {
    /**
     * Runs inside a DataStore edit and overwrites any earlier value.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[lastSleepEventsSentKey] = timestamp
    }
}
