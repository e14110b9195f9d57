/*
 * Reads the stories history from the DataStore and dispatches it as HistoryLoadedAction.
 * loadHistory suspends, so it must be called from a coroutine.
 */
package app.stories.history

import kotlinx.coroutines.flow.first
import app.redux.ActionDispatcher
import dagger.factory.context.StoredPreferencesFlow
import dagger.factory.context.StoriesDataStore
import dagger.factory.context.StoriesHistoryFlow
import app.stories.HistoryLoadedAction

class StoriesHistoryLoader(
    val dataStore: StoriesDataStore,
    private val actionDispatcher: ActionDispatcher
) {
    suspend fun loadHistory() {
        val history = StoredPreferencesFlow(dataStore.dataStore.data)
            .let { StoriesHistoryFlow(it) }
            .first()
        actionDispatcher.dispatch(HistoryLoadedAction(history))
    }
}
