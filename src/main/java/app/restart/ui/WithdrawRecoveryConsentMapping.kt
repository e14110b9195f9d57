package app.restart.ui

import app.chat.factory.GlobalState

/**
 * The withdraw-recovery-consent screen's mapper over the global state (StoreFactory hands
 * `mapper::mapToViewState` to WithdrawRecoveryConsentViewModel): the compiled-form mapping SwitchFunction1 holds
 * for the mapper (its branch 0).
 */
fun WithdrawRecoveryConsentViewStateMapper.mapToViewState(state: GlobalState): WithdrawRecoveryConsentViewState =
    SwitchFunction1(0, this).invoke(state) as WithdrawRecoveryConsentViewState
