package app.restart.ui

import app.chat.factory.GlobalState
import app.compose2.MappedStateViewModel
import qg2.b2_2

/**
 * Class that exposes the state for [WithdrawRecoveryConsentScreen].
 */
internal class WithdrawRecoveryConsentViewModel(
    stateFlow: b2_2<GlobalState>,
    mapper: (GlobalState) -> WithdrawRecoveryConsentViewState,
) : MappedStateViewModel<GlobalState, WithdrawRecoveryConsentViewState>(stateFlow, mapper)
