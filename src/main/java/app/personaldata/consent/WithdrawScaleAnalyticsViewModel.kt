/*
 * Joins the global state flow and a mapper into the generic mapped-state view model, typed to this
 * screen's view state.
 */
package app.personaldata.consent

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class WithdrawScaleAnalyticsViewModel(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> WithdrawScaleAnalyticsConsentViewState,
) : MappedStateViewModel<GlobalState, WithdrawScaleAnalyticsConsentViewState>(stateFlow, mapper)
