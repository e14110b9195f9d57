/*
 * Writes a fixed set of opened article ids under the store's preferences key, as a suspending edit
 * block.
 */
package app.band

import androidx.datastore.preferences.core.MutablePreferences

class OpenedArticleIdsSetter(
    private val store: OpenedStressArticlesStore,
    private val articleIds: Set<String>,
) : suspend (MutablePreferences) -> Unit {
    /**
     * Replaces any stored set with articleIds.
     */
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[store.openedArticleIdsKey] = articleIds
    }
}
