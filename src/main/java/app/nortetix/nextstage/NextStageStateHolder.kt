/*
 * Exposes the global state flow as next-stage view states by passing the flow and the mapping
 * function to MappedStateViewModel.
 */
package app.nortetix.nextstage

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

internal class NextStageStateHolder(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> NextStageViewState,
) : MappedStateViewModel<GlobalState, NextStageViewState>(stateFlow, mapper)
