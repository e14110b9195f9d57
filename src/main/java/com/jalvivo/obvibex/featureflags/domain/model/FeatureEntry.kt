/*
 * Holds one feature flag's fields as non-null values, with languages given as tags.
 */
package com.jalvivo.obvibex.featureflags.domain.model

data class FeatureEntry(
    val key: String,
    val title: String,
    val isInDevelopment: Boolean,
    val isDeprecated: Boolean,
    val supportedLanguageTags: List<String>,
    val supportedCountries: List<String>,
)
