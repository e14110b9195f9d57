package solredex.mapper

import com.jalvivo.obvibex.feature.user.params.common.ui.jalvivel.SolreDexViewState
import app.compose2.MappedStateViewModel
import qg2.b2_2
import app.chat.factory.GlobalState

/**
 * All view state is derived from globalState through mapToViewState.
 */
class SolreDexViewStateStore(
    globalState: b2_2<GlobalState>,
    mapToViewState: (GlobalState) -> SolreDexViewState
) : MappedStateViewModel<GlobalState, SolreDexViewState>(
    globalState,
    mapToViewState
)
