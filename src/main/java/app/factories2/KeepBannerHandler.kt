package app.factories2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthConnectAction
import redux.ReduxAction

/**
 * On KeepBanner, the controller's openGooglePlay tracks the banner as kept (not opened).
 */
internal class KeepBannerHandler(
    private val owner: HealthConnectSideEffects,
) : ReduceHandler<HealthConnectAction.KeepBanner, GlobalState, ReduxAction> {
    override suspend fun reduce(action: HealthConnectAction.KeepBanner, state: GlobalState) {
        owner.middleware.openGooglePlay(action.source, action.isPartialUpdate)
    }
}
