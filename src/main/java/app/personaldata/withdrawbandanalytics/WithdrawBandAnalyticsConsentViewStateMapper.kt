package app.personaldata.withdrawbandanalytics

import app.store.ActionDispatcher

/**
 * Holds only the dispatcher that the MapToViewStateDispatchLambda classes dispatch through.
 */
internal class WithdrawBandAnalyticsConsentViewStateMapper(
    val actionDispatcher: ActionDispatcher,
)
