/*
 * Runs the view state's back action; the screen's back handler calls it.
 */
package app.personaldata.withdrawbandanalytics

internal suspend fun ConsentEffectThree(viewState: WithdrawBandAnalyticsConsentViewState) =
    viewState.backClick.action()
