package app.personaldata.withdrawbandanalytics

import app.redux.ActionDispatcher

/**
 * Holds only the dispatcher that the MapToViewStateDispatchLambda classes dispatch through.
 */
internal class WithdrawBandAnalyticsConsentViewStateMapper(
    val actionDispatcher: ActionDispatcher,
) {
    // The screen's four clicks, as ConsentsStateMapper reads them, each through its dispatch lambda.
    suspend fun backClick() = MapToViewStateDispatchLambda1(this)()
    suspend fun screenViewed() = MapToViewStateDispatchLambda2(this)()
    suspend fun withdrawButtonClick() = MapToViewStateDispatchLambda3(this)()
    suspend fun cancelWithdrawButtonClick() = MapToViewStateDispatchLambda4(this)()
}
