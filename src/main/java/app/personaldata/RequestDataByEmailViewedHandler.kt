package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * Reports to the request middleware that the request-by-email screen was shown. Neither action nor
 * state is read.
 */
internal class RequestDataByEmailViewedHandler(
    val feature: PersonalDataFeature,
) : ReduceHandler<PersonalDataRequestAction.RequestDataByEmailViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: PersonalDataRequestAction.RequestDataByEmailViewed,
        state: GlobalState,
    ) {
        feature.requestDataMiddleware.requestDataByEmailViewed()
    }
}
