/*
 * Persists the set of opened article ids in the preferences DataStore defined on Context. Reading,
 * overwriting and clearing all share one string-set key.
 */
package app.band

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.band.StressArticlesDataStore.openedStressArticlesDataStore
import kotlinx.coroutines.flow.first

class OpenedArticleStore(
    private val context: Context,
) {
    private val openedArticleIdsKey = stringSetPreferencesKey("opened_article_ids")

    private val dataStore: DataStore<Preferences>
        get() = context.openedStressArticlesDataStore

    /**
     * Reads one snapshot of the stored preferences; an absent key yields an empty set.
     */
    suspend fun getOpenedArticleIds(): Set<String> =
        dataStore.data.first().get(openedArticleIdsKey) ?: emptySet()

    /**
     * Replaces the whole stored set rather than merging, so callers must pass the full set.
     */
    suspend fun saveOpenedArticleIds(articleIds: Set<String>) {
        dataStore.edit { preferences ->
            preferences[openedArticleIdsKey] = articleIds
        }
    }

    suspend fun clearOpenedArticleIds() {
        dataStore.edit { preferences ->
            preferences.remove(openedArticleIdsKey)
        }
    }
}
