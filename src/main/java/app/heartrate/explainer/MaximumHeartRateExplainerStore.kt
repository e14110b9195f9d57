package app.heartrate.explainer

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import qg2.b2_2

/**
 * View state is produced from globalState through the supplied mapper.
 */
class MaximumHeartRateExplainerStore(
    globalState: b2_2<GlobalState>,
    mapper: (globalState: GlobalState) -> MaximumHeartRateExplainerViewState,
) : MappedStateViewModel<GlobalState, MaximumHeartRateExplainerViewState>(
    dataSource = globalState,
    mapper = mapper,
)
