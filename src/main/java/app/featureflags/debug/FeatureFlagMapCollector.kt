/*
 * Converts each raw preferences map into a map from Feature to Boolean and passes it downstream.
 * Only features whose boolean key is stored are kept.
 */
package app.featureflags.debug

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import kotlinx.coroutines.flow.FlowCollector

class FeatureFlagMapCollector(private val upstream: FlowCollector<Map<Feature, Boolean>>) :
    FlowCollector<Map<Preferences.Key<*>, Any?>> {
    override suspend fun emit(value: Map<Preferences.Key<*>, Any?>) {
        // For example, if only feature A's key is stored, as true, downstream receives {A=true}.
        // Features with no stored key are left out rather than set to false.
        upstream.emit(
            Feature.entries
                .filter { feature -> value.containsKey(booleanPreferencesKey(feature.key)) }
                .associateWith { value.getOrDefault(booleanPreferencesKey(it.key), false) as Boolean })
    }
}
