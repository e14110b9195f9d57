/*
 * Connects the global state flow to the consent view state by passing the flow and the mapping
 * function to MappedStateViewModel.
 */
package personaldata.wheelchair

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

class WithdrawWheelchairConsentViewModel(
    globalStateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> WithdrawWheelchairConsentViewState
) : MappedStateViewModel<GlobalState, WithdrawWheelchairConsentViewState>(
    globalStateFlow,
    mapper
)
