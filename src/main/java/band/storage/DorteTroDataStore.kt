/*
 * Wraps a Preferences DataStore named band_stories_data_store and reads two boolean flags from it,
 * each reading false while its key is absent. Each read takes a single snapshot and returns
 * instead of observing changes; writes go through the store returned by dataStore(), with setters
 * such as WelcomeStoriesViewedSetter.
 */
package band.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take

class DorteTroDataStore(private val context: Context) {

    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "band_stories_data_store")

    private fun getDataStore(): DataStore<Preferences> = context.dataStore

    /** The store itself, for the setters that edit it. */
    fun dataStore(): DataStore<Preferences> = getDataStore()

    /**
     * Suspends until the store emits its current preferences, which loads the file on first
     * access.
     */
    suspend fun isBandConnected(): Boolean {
        val preferences = getDataStore().data.take(1).first()
        return preferences[booleanPreferencesKey("band_has_been_connected")] ?: false
    }

    suspend fun isWelcomeStoriesDialogViewed(): Boolean {
        val preferences = getDataStore().data.take(1).first()
        return preferences[booleanPreferencesKey("band_welcome_stories_dialog_viewed")] ?: false
    }
}
