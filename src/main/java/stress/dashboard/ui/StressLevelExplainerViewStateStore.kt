/*
 * Connects the explainer view state to the global state flow by handing both the flow and the
 * mapping function to MappedStateViewModel.
 */
package stress.dashboard.ui

import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState

public class StressLevelExplainerViewStateStore(
    state: StateFlow<GlobalState>,
    map: (GlobalState) -> StressLevelExplainerViewState,
) : MappedStateViewModel<GlobalState, StressLevelExplainerViewState>(state, map)
