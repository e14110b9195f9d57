/*
 * Pairs a feature with the enabled state to set for it.
 */
package dagger.factories

import com.jalvivo.obvibex.featureflags.domain.model.Feature

data class UpdateDebugFeatureFlagRequest(
    val feature: Feature,
    val enabled: Boolean
)
