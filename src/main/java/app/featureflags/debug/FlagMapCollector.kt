/*
 * Forwards each Preferences snapshot downstream as its key-to-value map from asMap, which is the
 * map type that FeatureFlagMapCollector consumes.
 */
package app.featureflags.debug

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class FlagMapCollector(private val upstream: FlowCollector<Map<Preferences.Key<*>, Any?>>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        upstream.emit(value.asMap())
    }

}
