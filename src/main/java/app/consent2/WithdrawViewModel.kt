package app.consent2

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Passes the global state and mapper to MappedStateViewModel and adds no logic of its own.
 */
class WithdrawViewModel(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> WithdrawRecoveryAnalyticsConsentViewState,
) : MappedStateViewModel<GlobalState, WithdrawRecoveryAnalyticsConsentViewState>(
    state = stateFlow,
    mapper = mapper,
)
