/*
 * Dispatches CloseSyncScreen whenever the all-granted state it is attached to runs it, and ignores
 * the state it is given.
 */
package app.factories2

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler
import healthmetrics.HealthConnectAction

internal class SendInitialActionEffect(
    private val owner: HealthConnectSideEffects,
) : StateHandler<GlobalState> {

    override suspend fun handle(state: GlobalState) {
        owner.actionDispatcher.dispatch(
            action = HealthConnectAction.CloseSyncScreen
        )
    }
}
