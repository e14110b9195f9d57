/*
 * Final pipeline stage: writes each kill switch view state into the view model's Compose state.
 */
package app.featureflags.screens

import kotlinx.coroutines.flow.FlowCollector

class SelmeLiaStateEmitter<T>(
    val viewModel: SelmeLiaDebugViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        viewModel.state.value = value as SelmeLiaViewState
    }
}
