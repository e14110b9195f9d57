/*
 * Turns stored key-value maps into a complete view history: for each upstream snapshot it builds a
 * map containing every Stories entry, so downstream sees all stories even when nothing is stored.
 */
package dagger.factory.context

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.jalvivo.obvibex.reduxcore.stories.Stories
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoriesHistoryFlow(private val upstream: StoredPreferencesFlow) :
    Flow<Map<Stories, Boolean>> {

	override suspend fun collect(collector: FlowCollector<Map<Stories, Boolean>>) {
		upstream.collect(StoriesHistoryCollector(collector))
	}

	private class StoriesHistoryCollector(
		private val collector: FlowCollector<Map<Stories, Boolean>>,
	) : FlowCollector<Map<Preferences.Key<*>, Any>> {
		override suspend fun emit(value: Map<Preferences.Key<*>, Any>) {
			val map = Stories.entries.associateWith {
				// A missing key means the story was never marked viewed, so it defaults to false;
				// for example, an empty store yields false for every entry.
				value.getOrDefault(booleanPreferencesKey(it.key), false) as Boolean
			}
			collector.emit(map)
		}
	}
}
