/*
 * A view model that exposes the global state flow, mapped through the given function into this
 * screen's view state.
 */
package consent.menopause.withdraw

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class WithdrawMenopauseAnalyticalConsentStore(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> WithdrawMenopauseAnalyticalConsentViewState
) : MappedStateViewModel<GlobalState, WithdrawMenopauseAnalyticalConsentViewState>(stateFlow, mapper)
