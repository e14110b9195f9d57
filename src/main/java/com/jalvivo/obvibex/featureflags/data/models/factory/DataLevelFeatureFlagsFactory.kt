/*
 * Builds FeatureFlagModel instances with defaults, so callers only pass the fields they care
 * about. The feature defaults to CBT, and its key fills both key and title.
 */
package com.jalvivo.obvibex.featureflags.data.models.factory

import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization
import com.jalvivo.obvibex.featureflags.data.models.FeatureFlagModel
import com.jalvivo.obvibex.featureflags.domain.model.Feature

internal object DataLevelFeatureFlagsFactory {

    fun createFeatureFlag(
        feature: Feature = Feature.CBT,
        key: String? = feature.key,
        title: String? = feature.key,
        isInDevelopment: Boolean? = false,
        isDeprecated: Boolean? = false,
        locales: List<String>? = listOf(SupportedLocalization.ZH_CN.localizationTag, SupportedLocalization.EN.localizationTag),
        supportedCountries: List<String>? = null,
    ): FeatureFlagModel = FeatureFlagModel(
        key = key,
        title = title,
        isInDevelopment = isInDevelopment,
        isDeprecated = isDeprecated,
        locales = locales,
        supportedCountries = supportedCountries,
    )
}
