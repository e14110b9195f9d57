package app.factories2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthConnectAction

internal class LoadPermissionsEffect(
    private val owner: HealthConnectSideEffects,
) : ReduceHandler {

    /**
     * Registered for RevokePermissions. The casts throw if it is called with another action or
     * state type.
     */
    override suspend fun reduce(action: Any, state: Any) {
        action as HealthConnectAction.RevokePermissions
        state as GlobalState

        owner.middleware.loadBannerStatuses()
    }
}
