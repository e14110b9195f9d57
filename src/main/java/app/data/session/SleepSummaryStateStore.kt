package app.data.session

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * The sleep score explainer's store: view state is produced from globalState through the supplied
 * mapper.
 */
class SleepSummaryStateStore(
    globalState: StateFlow<GlobalState>,
    mapper: (globalState: GlobalState) -> SleepScoreExplainerViewState,
) : MappedStateViewModel<GlobalState, SleepScoreExplainerViewState>(
    state = globalState,
    mapper = mapper,
)
