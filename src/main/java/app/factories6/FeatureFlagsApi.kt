/*
 * Suspending flag operations. Each start or action handler shown calls exactly one of these
 * through the middleware.
 */
package app.factories6

import com.jalvivo.obvibex.featureflags.domain.model.Feature

interface FeatureFlagsApi {
    suspend fun loadRemoteFlags()

    suspend fun loadStoredFlags()

    suspend fun loadLocalFlags()

    suspend fun saveLocalFlag(feature: Feature)

    suspend fun setLocalOverride(feature: Feature)

    suspend fun clearOverride(feature: Feature)
}
