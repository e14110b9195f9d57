/*
 * Exposes the global state flow through MappedStateViewModel, mapped to the withdrawal screen's
 * view state by the supplied function.
 */
package app.synobex

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

internal class WithdrawViewModel(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> WithdrawPrenatalAnalyticsConsentViewState
) : MappedStateViewModel<GlobalState, WithdrawPrenatalAnalyticsConsentViewState>(stateFlow, mapper)
