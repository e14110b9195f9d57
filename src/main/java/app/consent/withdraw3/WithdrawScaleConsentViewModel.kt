/*
 * Publishes a view state derived from the global state flow by handing the mapping function to
 * MappedStateViewModel.
 */
package app.consent.withdraw3

import app.compose2.MappedStateViewModel
import app.chat.factory.GlobalState
import kotlinx.coroutines.flow.StateFlow

class WithdrawScaleConsentViewModel(
    source: StateFlow<GlobalState>,
    mapToViewState: (GlobalState) -> WithdrawScaleConsentViewState
) : MappedStateViewModel<GlobalState, WithdrawScaleConsentViewState>(source, mapToViewState)
