package app.factories2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthConnectAction
import redux.ReduxAction

/**
 * On OpenGooglePlayClicked, the controller's grantPermissionClick opens Health Connect's store
 * page for the calling source.
 */
internal class OpenGooglePlayHandler(
    private val owner: HealthConnectSideEffects,
) : ReduceHandler<HealthConnectAction.OpenGooglePlayClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: HealthConnectAction.OpenGooglePlayClicked, state: GlobalState) {
        owner.middleware.grantPermissionClick(action.callSource, action.isPartialUpdate)
    }
}
