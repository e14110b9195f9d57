package consents.ui

import actions.ActionFlow

/**
 * areConsentsChanging drives both the fullscreen loader and whether the action button is enabled.
 */
data class WithdrawDiabetesAnalyticalConsentViewState(
    val areConsentsChanging: Boolean,
    val backClick: ActionFlow,
    val withdrawButtonClick: WithdrawLaunchAction,
    val cancelWithdrawButtonClick: WithdrawLaunchAction,
    val screenView: ActionFlow
)
