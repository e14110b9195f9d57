/*
 * Adapts a DataStore Preferences flow into a flow of plain key-to-value maps by wrapping each
 * downstream collector, so every Preferences snapshot is forwarded as its asMap view.
 */
package dagger.factory.context

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoredPreferencesFlow(private val upstream: Flow<Preferences>) :
    Flow<Map<Preferences.Key<*>, Any>> {

	override suspend fun collect(collector: FlowCollector<Map<Preferences.Key<*>, Any>>) {
		upstream.collect(StoredPreferencesCollector(collector))
	}

	private class StoredPreferencesCollector(
		private val collector: FlowCollector<Map<Preferences.Key<*>, Any>>,
	) : FlowCollector<Preferences> {
		override suspend fun emit(value: Preferences) {
			collector.emit(value.asMap())
		}
	}
}
