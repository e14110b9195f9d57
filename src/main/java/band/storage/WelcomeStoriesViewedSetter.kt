package band.storage

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/**
 * Marks the band welcome stories dialog as viewed.
 */
class WelcomeStoriesViewedSetter : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(mutablePreferences: MutablePreferences) {
        // Must match the key read by DorteTroDataStore.isWelcomeStoriesDialogViewed, or the
        // viewed flag is never seen.
        mutablePreferences[booleanPreferencesKey("band_welcome_stories_dialog_viewed")] = true
    }
}
