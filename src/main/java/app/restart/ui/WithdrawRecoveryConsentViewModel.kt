package app.restart.ui

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Class that exposes the state for [WithdrawRecoveryConsentScreen].
 */
internal class WithdrawRecoveryConsentViewModel(
    stateFlow: StateFlow<GlobalState>,
    mapper: (GlobalState) -> WithdrawRecoveryConsentViewState,
) : MappedStateViewModel<GlobalState, WithdrawRecoveryConsentViewState>(stateFlow, mapper)
