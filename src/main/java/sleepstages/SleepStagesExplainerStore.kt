/*
 * Turns the shared global state flow into the sleep stages explainer's view state by handing both
 * the flow and the mapper to MappedStateViewModel.
 */
package sleepstages

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class SleepStagesExplainerStore(
    globalState: StateFlow<GlobalState>,
    mapper: (globalState: GlobalState) -> SleepStagesExplainerViewState,
) : MappedStateViewModel<GlobalState, SleepStagesExplainerViewState>(
    state = globalState,
    mapper = mapper,
)
