/*
 * Hands the shared global state flow and a mapping function to MappedStateViewModel, which turns
 * GlobalState into this screen's view state.
 */
package app.consent.withdraw

import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.StateFlow
import app.compose2.MappedStateViewModel

class WithdrawViewModel(
    stateFlow: StateFlow<GlobalState>,
    stateMapping: (GlobalState) -> WithdrawDalnoLorAnalyticalConsentViewState,
) : MappedStateViewModel<GlobalState, WithdrawDalnoLorAnalyticalConsentViewState>(
    stateFlow, stateMapping
)
