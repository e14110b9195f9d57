package com.jalvivo.obvibex.featureflags.data.models

/**
 * A feature flag as remote configuration and the flags file describe it (written from its
 * callers): every field may be missing; FeatureFlagModelMapper turns it into a FeatureEntry.
 */
data class FeatureFlagModel(
    val key: String?,
    val title: String?,
    val isInDevelopment: Boolean?,
    val isDeprecated: Boolean?,
    val locales: List<String>?,
    val supportedCountries: List<String>?,
) {
    /** The language tags the flag is shown for: its locales. */
    val supportedLanguageTags: List<String>? get() = locales
}
