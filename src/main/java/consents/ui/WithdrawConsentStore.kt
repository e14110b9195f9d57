/*
 * Wires the global state flow and a mapper into MappedStateViewModel, yielding a store of the
 * diabetes analytics consent withdrawal view state.
 */
package consents.ui

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

internal class WithdrawConsentStore(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> WithdrawDiabetesAnalyticalConsentViewState
) : MappedStateViewModel<GlobalState, WithdrawDiabetesAnalyticalConsentViewState>(stateFlow, mapper)
