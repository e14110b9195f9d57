/*
 * Reacts to DeleteNonWebUser by calling requestData on the deletion middleware, with no argument
 * taken from the action or the state.
 */
package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class DataRequestHandler(
    val feature: PersonalDataFeature,
) : ReduceHandler<RemovePersonalDataState.DeleteNonWebUser, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: RemovePersonalDataState.DeleteNonWebUser,
        state: GlobalState,
    ) {
        feature.deletionDataMiddleware.requestData()
    }
}
