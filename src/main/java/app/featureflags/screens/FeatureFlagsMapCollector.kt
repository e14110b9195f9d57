package app.featureflags.screens

import appstate.AppState
import flags.FeatureFlagsSelector
import qg2.h_2

/** Passes on the feature flags selected from each app state. */
class FeatureFlagsMapCollector<T>(
    val downstream: h_2<Any?>
) : h_2<T> {
    /**
     * Expects an AppState; any other value fails the cast before anything is emitted.
     */
    override suspend fun emit(value: T) {
        downstream.emit(FeatureFlagsSelector.select(value as AppState))
    }
}
