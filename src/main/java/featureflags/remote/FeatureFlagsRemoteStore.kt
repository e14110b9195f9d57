/*
 * Declares the suspending contract for loading feature flags from a remote source.
 */
package featureflags.remote

import com.jalvivo.obvibex.featureflags.data.models.FeatureFlagModel

interface FeatureFlagsRemoteStore {

    suspend fun getRemoteFeatureFlags(): List<FeatureFlagModel>
}
