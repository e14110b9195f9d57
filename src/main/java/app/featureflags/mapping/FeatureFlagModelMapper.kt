/*
 * Converts one flag model into a feature entry, or returns null when the model cannot describe a
 * feature, filling every absent field with a default.
 */
package app.featureflags.mapping

import com.jalvivo.obvibex.featureflags.data.models.FeatureFlagModel
import com.jalvivo.obvibex.featureflags.domain.model.FeatureEntry

internal class FeatureFlagModelMapper : (FeatureFlagModel) -> FeatureEntry? {
    override fun invoke(model: FeatureFlagModel): FeatureEntry? {
        // Models without a key, or without any of the feature attributes, are skipped.
        if (
            model.key == null ||
            (
                model.isInDevelopment == null &&
                    model.isDeprecated == null &&
                    model.locales == null &&
                    model.supportedCountries == null
            )
        ) {
            return null
        }

        // Title falls back to the key, flags to false and lists to empty; e.g. key "x" with only
        // isDeprecated = true yields title "x", isInDevelopment false and empty tag and country
        // lists.
        return FeatureEntry(
            key = model.key,
            title = model.title ?: model.key,
            isInDevelopment = model.isInDevelopment ?: false,
            isDeprecated = model.isDeprecated ?: false,
            supportedLanguageTags = model.supportedLanguageTags ?: emptyList(),
            supportedCountries = model.supportedCountries ?: emptyList(),
        )
    }
}
