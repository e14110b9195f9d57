/*
 * Builds FeatureEntry values with defaults so a caller sets only the fields it cares about. With
 * no arguments the result is an entry for Feature.CBT whose key and title are both feature.key; it
 * is not in development, not deprecated, lists every localization tag and no countries.
 */
package com.jalvivo.obvibex.featureflags.domain.model.datafactory

import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.featureflags.domain.model.FeatureEntry

object DomainFeatureFlagsDataFactory {

    fun createFeatureEntry(
        feature: Feature = Feature.CBT,
        title: String = feature.key,
        isInDevelopment: Boolean = false,
        isDeprecated: Boolean = false,
        supportedLanguageTags: List<String> = SupportedLocalization.localizationTags,
        supportedCountries: List<String> = emptyList(),
    ): FeatureEntry {
        return FeatureEntry(
            key = feature.key,
            title = title,
            isInDevelopment = isInDevelopment,
            isDeprecated = isDeprecated,
            supportedLanguageTags = supportedLanguageTags,
            supportedCountries = supportedCountries
        )
    }
}
