/*
 * Wraps a Flow of Preferences. Each collection subscribes upstream and receives every snapshot
 * converted to a plain key-value map by FlagMapCollector.
 */
package app.featureflags.debug

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlagMapFlow(private val upstream: Flow<Preferences>) : Flow<Map<Preferences.Key<*>, Any?>> {

    override suspend fun collect(collector: FlowCollector<Map<Preferences.Key<*>, Any?>>) {
        upstream.collect(
            FlagMapCollector(
                collector
            )
        )
    }
}
