/*
 * Contract for a feature-flag store that is observed as a flow and written per feature; both
 * single-value reads suspend and return a nullable Boolean.
 */
package featureflags.domain

import app.featureflags.debug.FeatureFlagMapFlow
import com.jalvivo.obvibex.featureflags.domain.model.Feature

interface FeatureFlagRepository {
    fun observeFlags(): FeatureFlagMapFlow
    suspend fun getFlag(): Boolean?
    suspend fun setFlag(feature: Feature, value: Boolean)
    suspend fun syncFlags()
    suspend fun refreshFlag(): Boolean?
}
