package flags

import app.chat.factory.GlobalState
import app.featureflags.FeatureFlagsState

/**
 * Picks the feature flags slice of the app state.
 */
object FeatureFlagsSelector {
    fun select(state: GlobalState): FeatureFlagsState = state.featureFlagsState
}
