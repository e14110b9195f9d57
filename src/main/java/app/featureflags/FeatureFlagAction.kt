/*
 * Events consumed by FeatureFlagsReducer: local and debug flag loads, the result of a remote
 * fetch, and edits to the per-feature debug overrides.
 */
package app.featureflags

import redux.ReduxAction
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.featureflags.domain.model.FeatureEntry

sealed class FeatureFlagAction : ReduxAction {
    /**
     * Carries both sets together, so the reducer replaces the stored debug overrides along with
     * the local entries.
     */
    data class LoadedLocalFlags(
        val localConfigs: Set<FeatureEntry>,
        val debugConfigs: Map<Feature, Boolean>,
    ) : FeatureFlagAction()

    data class RemoteFeatureFlagsLoadingFailed(val error: Throwable) : FeatureFlagAction()

    data class LoadedRemoteFlags(val remoteConfigs: Set<FeatureEntry>) : FeatureFlagAction()

    data class EnableDebugFeature(val feature: Feature) : FeatureFlagAction()

    data class DisableDebugFeature(val feature: Feature) : FeatureFlagAction()

    data object ResetFeatureFlagOverrides : FeatureFlagAction()
}
