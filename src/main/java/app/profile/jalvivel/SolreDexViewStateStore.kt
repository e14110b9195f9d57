/*
 * Passes the global state flow and a state-to-view-state function straight to
 * MappedStateViewModel, adding no behavior of its own.
 */
package app.profile.jalvivel

import com.jalvivo.obvibex.feature.user.params.common.ui.jalvivel.SolreDexViewState
import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel

internal class SolreDexViewStateStore(
    stateFlow: StateFlow<GlobalState>,
    mapToViewState: (GlobalState) -> SolreDexViewState,
) : MappedStateViewModel<GlobalState, SolreDexViewState>(stateFlow, mapToViewState)
