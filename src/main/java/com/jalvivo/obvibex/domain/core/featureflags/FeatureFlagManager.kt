/*
 * Contract for setting up, reloading and querying feature flags; whenAvailable returns a
 * FeatureFlagCondition for chaining a fallback.
 */
package com.jalvivo.obvibex.domain.core.featureflags

public interface FeatureFlagManager {

    public fun init()

    public fun <T : FeatureFlag> whenAvailable(
        flag: T,
        otherwise: () -> Unit
    ): FeatureFlagCondition

    public fun <T : FeatureFlag> isAvailable(flag: T): Boolean

    public fun reload()

    public fun <T : FeatureFlag> setupFeatureFlag(flag: T, block: T.() -> Unit)

    public operator fun invoke(block: FeatureFlagManager.() -> Unit)

    public val featureFlagsSet: Set<FeatureFlag>
}
