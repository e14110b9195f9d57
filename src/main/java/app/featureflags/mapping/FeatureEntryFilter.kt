/*
 * Turns raw flag models into feature entries: each model goes through the shared mapper,
 * unmappable ones are dropped, and only keys declared by a Feature constant survive.
 */
package app.featureflags.mapping

import com.jalvivo.obvibex.featureflags.data.models.FeatureFlagModel
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.featureflags.domain.model.FeatureEntry

internal class FeatureEntryFilter : (List<FeatureFlagModel>) -> List<FeatureEntry> {
    override fun invoke(models: List<FeatureFlagModel>): List<FeatureEntry> {
        val allowList = Feature.entries.map(Feature::key)

        return models
            .mapNotNull(FeatureEntryMappers.entryMapper)
            .filter { featureEntry -> featureEntry.key in allowList }
            .toList()
    }
}
