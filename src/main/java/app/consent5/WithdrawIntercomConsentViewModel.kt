/*
 * Exposes the withdraw screen's view state by passing each emitted global state through the given
 * reducer, using the MappedStateViewModel base.
 */
package app.consent5

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.SharedFlow

internal class WithdrawIntercomConsentViewModel(
    globalStateF: SharedFlow<GlobalState>,
    reducerF: (GlobalState) -> WithdrawIntercomConsentViewState
) : MappedStateViewModel<GlobalState, WithdrawIntercomConsentViewState>(
    state = globalStateF,
    mapper = reducerF
)
