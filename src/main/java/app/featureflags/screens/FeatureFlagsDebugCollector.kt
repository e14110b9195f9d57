/*
 * Streams the store's app state into the feature flags debug view model and rebuilds the view
 * state only when the feature flags change. Each distinct state passes through three collectors in
 * turn: select the flags, map them to a view state, then write that into the view model's state.
 */
package app.featureflags.screens

import app.chat.factory.GlobalState
import app.chat.factory.GlobalStateMachine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Keeps the view model's state in step with the feature flags of the app state. */
class FeatureFlagsDebugCollector(
    val store: GlobalStateMachine,
    val mapper: FeatureFlagsViewStateMapper,
    val viewModel: FeatureFlagsDebugViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val states: StateFlow<GlobalState> = store.state
        // States with equal featureFlagsState count as the same, so changes elsewhere in the app
        // state emit nothing.
        val distinctStates = states.distinctUntilChanged { old, new -> old.featureFlagsState == new.featureFlagsState }
        val featureFlagsStateEmitter = FeatureFlagsStateEmitter<Any?>(viewModel)
        // Collecting a StateFlow never completes, so this call suspends until the scope is
        // cancelled.
        distinctStates.collect(
            FeatureFlagsMapCollector<Any?>(
                FeatureFlagsMapTransformCollector<Any?>(
                    featureFlagsStateEmitter,
                    mapper
                )
            )
        )
    }
}
