/*
 * Wraps a preferences DataStore file that holds story view flags, exposed through dataStore for
 * reading; each suspend method runs a single edit transaction.
 */
package dagger.factory.context

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore

class StoriesDataStore(private val appContext: Context) {

	private val Context.storiesDataStore by preferencesDataStore(name = "stories_data_store")

	val dataStore: DataStore<Preferences>
		get() = appContext.storiesDataStore

	suspend fun clear() {
		dataStore.edit { it.clear() }
	}

	/**
	 * Only ever stores true, so a story that was never marked has no entry at all rather than a
	 * false one.
	 */
	suspend fun setStoriesViewed(storiesKey: String) {
		dataStore.edit {
			it[booleanPreferencesKey(storiesKey)] = true
		}
	}
}
