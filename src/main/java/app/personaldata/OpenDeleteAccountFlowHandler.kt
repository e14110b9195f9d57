package app.personaldata

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * Opens the account deletion flow through the deletion middleware. Neither action nor state is read.
 */
internal class OpenDeleteAccountFlowHandler(
    val feature: PersonalDataFeature,
) : ReduceHandler<RemovePersonalDataState.OpenDeleteAccountFlow, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: RemovePersonalDataState.OpenDeleteAccountFlow,
        state: GlobalState,
    ) {
        feature.deletionDataMiddleware.openDeleteAccountFlow()
    }
}
