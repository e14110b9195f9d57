/*
 * Exposes the global state flow mapped to this screen's view state by handing both to
 * MappedStateViewModel.
 */
package app.ui.flow

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class ScaleChatsConsentWithdrawViewModel(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> ScaleChatsConsentWithdrawViewState,
) : MappedStateViewModel<GlobalState, ScaleChatsConsentWithdrawViewState>(stateFlow, mapper)
