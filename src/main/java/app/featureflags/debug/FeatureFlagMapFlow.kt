/*
 * A cold Flow that collects upstream through FeatureFlagMapCollector, so each preferences map
 * becomes a Feature-to-Boolean map. Nothing runs until collect is called.
 */
package app.featureflags.debug

import androidx.datastore.preferences.core.Preferences
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeatureFlagMapFlow(private val upstream: Flow<Map<Preferences.Key<*>, Any?>>) :
    Flow<Map<Feature, Boolean>> {
    override suspend fun collect(collector: FlowCollector<Map<Feature, Boolean>>) {
        upstream.collect(
            FeatureFlagMapCollector(
                collector
            )
        )
    }
}
