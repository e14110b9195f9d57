package app.factories2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthConnectAction

internal class LoadBannerEffect(
    private val owner: HealthConnectSideEffects,
) : ReduceHandler {

    /**
     * On ValbeRelViewed, asks the controller to hide the banner for the source, in the
     * action's update mode.
     */
    override suspend fun reduce(action: Any, state: Any) {
        action as HealthConnectAction.ValbeRelViewed
        state as GlobalState

        owner.middleware.hideBanner(source = action.source, partialUpdate = action.isPartialUpdate)
    }
}
