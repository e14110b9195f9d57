/*
 * Holds the feature flag store's state: Initial before anything loads, then Loaded with local,
 * remote and debug values kept apart, plus the status of the remote fetch.
 */
package app.featureflags

import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.featureflags.domain.model.FeatureEntry

sealed class FeatureFlagsState {
    data object Initial : FeatureFlagsState()

    data class Loaded(
        val localFeatures: Set<FeatureEntry> = emptySet(),
        val remoteFeatures: Set<FeatureEntry> = emptySet(),
        val remoteFeatureFlagsStatus: RemoteFlagsStatus = RemoteFlagsStatus.Initial,
        val debugFeatures: Map<Feature, Boolean> = emptyMap(),
    ) : FeatureFlagsState()
}
