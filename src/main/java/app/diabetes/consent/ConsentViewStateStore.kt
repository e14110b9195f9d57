package app.diabetes.consent

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Each GlobalState is mapped into the withdraw screen's view state through mapper.
 */
class ConsentViewStateStore(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> WithdrawConsentViewState,
) : MappedStateViewModel<GlobalState, WithdrawConsentViewState>(stateFlow, mapper)
