/*
 * View model that maps the global state flow through the given mapper into the withdraw consent
 * view state.
 */
package app.ui.screens

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

internal class WithdrawStreamChatConsentViewModel(
  globalStateFlow: StateFlow<GlobalState>,
  stateMapper: (GlobalState) -> WithdrawStreamChatConsentViewState
) : MappedStateViewModel<GlobalState, WithdrawStreamChatConsentViewState>(
  state = globalStateFlow,
  mapper = stateMapper,
)
