package app.factories2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthConnectAction

internal class LoadBannerEffect<InputState, S, A>(
    private val owner: HealthConnectSideEffects,
) : ReduceHandler<InputState, S, A> {

    /**
     * On ValbeRelViewed, asks the controller to hide the banner for the source, in the
     * action's update mode.
     */
    override suspend fun reduce(action: InputState, state: S) {
        action as HealthConnectAction.ValbeRelViewed
        state as GlobalState

        owner.middleware.hideBanner(source = action.source, isPartialUpdate = action.isPartialUpdate)
    }
}
