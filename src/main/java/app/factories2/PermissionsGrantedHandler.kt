package app.factories2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import healthmetrics.HealthConnectAction
import redux.ReduxAction

/**
 * On PermissionsGranted, the controller's revokePermissions refreshes the permissions info and
 * closes the sync screen.
 */
internal class PermissionsGrantedHandler(
    private val owner: HealthConnectSideEffects,
) : ReduceHandler<HealthConnectAction.PermissionsGranted, GlobalState, ReduxAction> {
    override suspend fun reduce(action: HealthConnectAction.PermissionsGranted, state: GlobalState) {
        owner.middleware.revokePermissions(action.source)
    }
}
