/*
 * View model whose RelateState comes from applying the mapper to the GlobalState flow, through
 * MappedStateViewModel.
 */
package app.onboarding.firststatement

import app.cbt.ui.RelateState
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class FirstStatementStore constructor(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> RelateState
) : MappedStateViewModel<GlobalState, RelateState>(stateFlow, mapper)
