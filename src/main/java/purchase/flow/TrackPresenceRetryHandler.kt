/*
 * Does the same as TrackPresenceHandler: on any GlobalState it dispatches a purchases Load with
 * needsSyncUnsynced set to true.
 */
package purchase.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

internal class TrackPresenceRetryHandler(
    private val dependencies: PurchasesStoreMiddleware
) : StateHandler<GlobalState> {
    override suspend fun handle(state: GlobalState) {
        dependencies.actionDispatcher.dispatch(PurchasesAction.Load(needsSyncUnsynced = true))
    }
}
