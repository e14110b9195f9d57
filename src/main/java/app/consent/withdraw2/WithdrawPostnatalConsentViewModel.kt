/*
 * Exposes the global state flow mapped into this screen's view state by the given mapper, through
 * the mapped-state base class.
 */
package app.consent.withdraw2

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class WithdrawPostnatalConsentViewModel(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> WithdrawPostnatalConsentViewState,
) : MappedStateViewModel<GlobalState, WithdrawPostnatalConsentViewState>(stateFlow, mapper)
