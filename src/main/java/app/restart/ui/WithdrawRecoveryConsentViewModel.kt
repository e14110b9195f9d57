package app.restart.ui

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import kotlinx.coroutines.flow.SharedFlow

/**
 * Class that exposes the state for [WithdrawRecoveryConsentScreen].
 */
internal class WithdrawRecoveryConsentViewModel(
    stateFlow: SharedFlow<GlobalState>,
    mapper: (GlobalState) -> WithdrawRecoveryConsentViewState,
) : MappedStateViewModel<GlobalState, WithdrawRecoveryConsentViewState>(stateFlow, mapper)
