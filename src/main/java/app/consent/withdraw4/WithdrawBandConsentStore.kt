/*
 * Exposes the shared global state flow mapped through the given function into this screen's view
 * state.
 */
package app.consent.withdraw4

import kotlinx.coroutines.flow.StateFlow
import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel

internal class WithdrawBandConsentStore(
    globalState: StateFlow<GlobalState>,
    mapper: (GlobalState) -> WithdrawBandConsentViewState,
) : MappedStateViewModel<GlobalState, WithdrawBandConsentViewState>(globalState, mapper)
