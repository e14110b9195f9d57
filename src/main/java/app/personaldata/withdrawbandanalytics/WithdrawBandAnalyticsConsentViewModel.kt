package app.personaldata.withdrawbandanalytics

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import qg2.b2_2

/**
 * Exposes the global store's state mapped by actionsMapper into this screen's view state.
 */
internal class WithdrawBandAnalyticsConsentViewModel(
    messageListScreenState: b2_2<GlobalState>,
    actionsMapper: (GlobalState) -> WithdrawBandAnalyticsConsentViewState,
) : MappedStateViewModel<GlobalState, WithdrawBandAnalyticsConsentViewState>(
    messageListScreenState,
    actionsMapper
)
