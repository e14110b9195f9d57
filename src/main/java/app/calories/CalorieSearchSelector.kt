/*
 * This selector is true only when feature flags are Loaded and feature access built from the
 * global state reports AI_CALORIE_TRACKER as enabled. When the flags aren't Loaded, && skips that
 * check.
 */
package app.calories

import app.chat.factory.GlobalState
import app.factories6.FeatureAccessStateFactory
import app.featureflags.FeatureFlagsState
import com.jalvivo.obvibex.featureflags.domain.model.Feature

val CalorieSearchAiSyncSelector: (GlobalState) -> Boolean =
    { globalState ->
        val featureFlagsState = globalState.featureFlagsState
        featureFlagsState is FeatureFlagsState.Loaded &&
            FeatureAccessStateFactory.create(globalState).isEnabled(Feature.AI_CALORIE_TRACKER)
    }
