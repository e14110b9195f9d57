package app.consent5

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import app.flow.StateSource

/**
 * The view state is derived from GlobalState by reducerF. This class adds no members of its own.
 */
internal class WithdrawIntercomConsentViewModel(
    globalStateF: StateSource<GlobalState>,
    reducerF: (GlobalState) -> WithdrawIntercomConsentViewState
) : MappedStateViewModel<GlobalState, WithdrawIntercomConsentViewState>(
    globalStateF = globalStateF,
    reducerF = reducerF
)
