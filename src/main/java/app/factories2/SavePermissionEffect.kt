package app.factories2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthConnectAction

internal class SavePermissionEffect(
    private val owner: HealthConnectSideEffects,
) : ReduceHandler {

    /**
     * On GrantPermissionClicked, opens Health Connect for the calling source and passes the
     * partial-update flag through.
     */
    override suspend fun reduce(action: Any, state: Any) {
        action as HealthConnectAction.GrantPermissionClicked
        state as GlobalState

        owner.middleware.openHealthConnect(
            source = action.callSource,
            isPartialUpdate = action.isPartialUpdate,
        )
    }
}
