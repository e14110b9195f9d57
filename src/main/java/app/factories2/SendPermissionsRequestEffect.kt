/*
 * Dispatches RefreshHealthConnectState and ignores the state it is given. HealthConnectSideEffects
 * attaches it to the Initial permissions state so that a refresh is requested from there.
 */
package app.factories2

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import healthmetrics.HealthConnectAction

internal class SendPermissionsRequestEffect(
    private val owner: HealthConnectSideEffects,
) : StateHandler<GlobalState> {

    override suspend fun handle(state: GlobalState) {
        owner.actionDispatcher.dispatch(
            action = HealthConnectAction.RefreshHealthConnectState
        )
    }
}
