/*
 * Runs the withdraw action; the dialog's negative button calls it.
 */
package app.personaldata.withdrawbandanalytics

internal suspend fun ConsentEffectTwo (viewState: WithdrawBandAnalyticsConsentViewState) =
    viewState.withdrawButtonClick.action()
