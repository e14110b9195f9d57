/*
 * Exposes the explainer view state by applying the given mapper to the GlobalState flow through
 * MappedStateViewModel.
 */
package app.heartrate.explainer

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class MaximumHeartRateExplainerStore(
    globalState: StateFlow<GlobalState>,
    mapper: (globalState: GlobalState) -> MaximumHeartRateExplainerViewState,
) : MappedStateViewModel<GlobalState, MaximumHeartRateExplainerViewState>(
    state = globalState,
    mapper = mapper,
)
