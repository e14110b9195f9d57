package app.personaldata.withdrawbandanalytics

import app.redux.ActionDispatcher

/**
 * Holds only the dispatcher that the MapToViewStateDispatchLambda classes dispatch through.
 */
internal class WithdrawBandAnalyticsConsentViewStateMapper(
    val actionDispatcher: ActionDispatcher,
)
