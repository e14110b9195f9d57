/*
 * Replaces a flag's whitelist with exactly the given filters, dropping earlier ones.
 */
package com.jalvivo.obvibex.domain.core.featureflags

public fun FeatureFlag.whiteList(vararg filters: FeatureFlagFilter) {
    whiteList.clear()
    whiteList.addAll(filters)
}
