/*
 * Binds the global state flow to this screen's view state by passing both the flow and a
 * GlobalState-to-view-state mapping to MappedStateViewModel.
 */
package app.personaldata.withdrawbandanalytics

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

internal class WithdrawBandAnalyticsConsentViewModel(
    messageListScreenState: StateFlow<GlobalState>,
    actionsMapper: (GlobalState) -> WithdrawBandAnalyticsConsentViewState,
) : MappedStateViewModel<GlobalState, WithdrawBandAnalyticsConsentViewState>(
    messageListScreenState,
    actionsMapper
)
