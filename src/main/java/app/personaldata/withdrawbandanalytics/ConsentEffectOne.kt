/*
 * Runs the cancel-withdraw action; the dialog's positive button calls it.
 */
package app.personaldata.withdrawbandanalytics

internal suspend fun DispatchAction(viewState: WithdrawBandAnalyticsConsentViewState) =
    viewState.cancelWithdrawButtonClick.action()
