/*
 * Turns the global state into a feature access state. Flags, locale, region and build info
 * together decide which features are available and what loading stage to report. isEntryVisible
 * filters each flag entry.
 */
package app.factories6

import app.chat.factory.GlobalState
import app.featureflags.FeatureFlagsState
import app.featureflags.RemoteFlagsStatus
import buildinfo.BuildInfoState
import com.jalvivo.obvibex.featureflags.domain.model.Feature
import com.jalvivo.obvibex.featureflags.domain.model.FeatureEntry
import com.jalvivo.obvibex.reduxcore.featureaccess.FeatureAccessLoadingStage
import devicesettings.LocaleSettingsState
import devicesettings.region.RegionState
import devicesettings.region.toRegionState

fun GlobalState.toFeatureAccessState(): FeatureAccessState {
    val flags = featureFlagsState
    val locale = deviceSettingsState.localeSettingsState
    val region = toRegionState()
    val buildInfo = buildInfoState

    // Features are computed only when flags are Loaded and the locale is custom. Any other
    // combination gives an empty set.
    val availableFeatures = if (
        flags is FeatureFlagsState.Loaded &&
        locale is LocaleSettingsState.CustomLocale
    ) {
        // Region need not be loaded here. A null country hides every entry that lists countries,
        // and the stage below stays Initial.
        val countryCode = (region as? RegionState.Loaded)?.country
        val isVisible = { entry: FeatureEntry ->
            isEntryVisible(entry, locale, buildInfo, countryCode)
        }

        // Remote entries go in first, then local ones, then debug overrides, so debug overrides
        // win. For example, if remote grants A and debugFeatures maps A to false and B to true,
        // the result is {B}. Debug overrides skip visibility, and unknown keys are dropped.
        buildSet {
            flags.remoteFeatures
                .filter(isVisible)
                .mapNotNull { Feature.fromKey(it.key) }
                .forEach { add(it) }

            // Local entries only apply where no remote entry has the same key
            val remoteKeys = flags.remoteFeatures.map { it.key }.toHashSet()
            // remoteKeys includes hidden remote entries, so those still block a local entry with
            // the same key.
            flags.localFeatures
                .filter { it.key !in remoteKeys && isVisible(it) }
                .mapNotNull { Feature.fromKey(it.key) }
                .forEach { add(it) }

            flags.debugFeatures.forEach { (feature, isEnabled) ->
                when {
                    isEnabled -> add(feature)
                    !isEnabled -> remove(feature)
                }
            }
        }
    } else {
        emptySet()
    }

    // The stage also needs a Loaded region. It is then Loading while the remote status is Initial,
    // and Loaded for any other status.
    val loadingStage = if (
        flags is FeatureFlagsState.Loaded &&
        locale is LocaleSettingsState.CustomLocale &&
        region is RegionState.Loaded
    ) {
        when (flags.remoteFeatureFlagsStatus) {
            is RemoteFlagsStatus.Initial -> FeatureAccessLoadingStage.Loading
            else -> FeatureAccessLoadingStage.Loaded
        }
    } else {
        FeatureAccessLoadingStage.Initial
    }

    return FeatureAccessState(
        availableFeatures = availableFeatures,
        loadingStage = loadingStage,
    )
}

fun isEntryVisible(
    entry: FeatureEntry,
    locale: LocaleSettingsState.CustomLocale,
    buildInfo: BuildInfoState,
    countryCode: String?,
): Boolean {
    if (entry.isDeprecated) return false
    if (entry.isInDevelopment && !buildInfo.isDebugFlagEnabled) return false

    if (entry.supportedCountries.isNotEmpty()) {
        if (countryCode == null) return false
        // Countries match ignoring case, so "de" matches "DE".
        if (entry.supportedCountries.none { it.equals(countryCode, ignoreCase = true) }) {
            return false
        }
    }

    // Tags are matched whole, so an entry listing "en" does not match "en-US".
    val localeTag = locale.locale.toLanguageTag()
    if (
        entry.supportedLanguageTags.isNotEmpty() &&
        !entry.supportedLanguageTags.contains(localeTag)
    ) {
        return false
    }

    return true
}

/**
 * Builds the feature access state from the whole global state; called as
 * FeatureAccessStateFactory.create(state) or FeatureAccessStateFactory(state).
 */
object FeatureAccessStateFactory {
    @JvmStatic
    fun create(state: GlobalState): FeatureAccessState = state.toFeatureAccessState()

    operator fun invoke(state: GlobalState): FeatureAccessState = create(state)
}
