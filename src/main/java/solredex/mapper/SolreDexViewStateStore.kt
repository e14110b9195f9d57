/*
 * A view model that turns the global state flow into focus-zone view states through the mapping
 * function it is given.
 */
package solredex.mapper

import com.jalvivo.obvibex.feature.user.params.common.ui.jalvivel.SolreDexViewState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState

class SolreDexViewStateStore(
    globalState: StateFlow<GlobalState>,
    mapToViewState: (GlobalState) -> SolreDexViewState
) : MappedStateViewModel<GlobalState, SolreDexViewState>(
    globalState,
    mapToViewState
)
