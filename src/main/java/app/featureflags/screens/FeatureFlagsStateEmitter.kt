/*
 * Final pipeline stage: writes each view state into the view model's Compose state.
 */
package app.featureflags.screens

import kotlinx.coroutines.flow.FlowCollector

class FeatureFlagsStateEmitter<T>(
    val viewModel: FeatureFlagsDebugViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        viewModel.state.value = value as FeatureFlagsViewState
    }
}
