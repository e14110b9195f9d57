package app.featureflags.screens

import app.chat.factory.GlobalState
import flags.FeatureFlagsSelector
import kotlinx.coroutines.flow.FlowCollector

/** Passes on the feature flags selected from each app state. */
class FeatureFlagsMapCollector<T>(
    val downstream: FlowCollector<Any?>
) : FlowCollector<T> {
    /**
     * Expects an AppState; any other value fails the cast before anything is emitted.
     */
    override suspend fun emit(value: T) {
        downstream.emit(FeatureFlagsSelector.select(value as GlobalState))
    }
}
