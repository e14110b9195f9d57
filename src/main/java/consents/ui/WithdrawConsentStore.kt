package consents.ui

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import qg2.b2_2

/**
 * View model whose view state is derived from the global state flow through mapper.
 */
internal class WithdrawConsentStore(
    stateFlow: b2_2<GlobalState>,
    mapper: (GlobalState) -> WithdrawDiabetesAnalyticalConsentViewState
) : MappedStateViewModel<GlobalState, WithdrawDiabetesAnalyticalConsentViewState>(stateFlow, mapper)
