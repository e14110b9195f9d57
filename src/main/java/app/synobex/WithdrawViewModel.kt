package app.synobex

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import qg2.b2_2

/**
 * Each GlobalState from stateFlow is turned into view state by mapper.
 */
internal class WithdrawViewModel(
    stateFlow: b2_2<GlobalState>,
    mapper: (GlobalState) -> WithdrawPrenatalAnalyticsConsentViewState
) : MappedStateViewModel<GlobalState, WithdrawPrenatalAnalyticsConsentViewState>(stateFlow, mapper)
