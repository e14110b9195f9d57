package app.factories2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthConnectAction

internal class SyncPermissionsEffect(
    private val owner: HealthConnectSideEffects,
) : ReduceHandler {

    /**
     * On SyncHealthConnectViewed, asks the controller to keep the banner for the source, in the
     * action's update mode.
     */
    override suspend fun reduce(action: Any, state: Any) {
        action as HealthConnectAction.SyncHealthConnectViewed
        state as GlobalState

        owner.middleware.keepBanner(
            source = action.source,
            partialUpdate = action.isPartialUpdate,
        )
    }
}
