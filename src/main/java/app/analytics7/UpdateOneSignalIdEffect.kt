/*
 * Runs the handler's suspending updateOneSignalId whenever UpdateOneSignalId is dispatched; the
 * action is an object with no data, and the state is unused.
 */
package app.analytics7

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class UpdateOneSignalIdEffect(
    private val sideEffects: OneSignalSideEffects
) : ReduceHandler<OneSignalAction.UpdateOneSignalId, GlobalState, ReduxAction> {
    override suspend fun reduce(action: OneSignalAction.UpdateOneSignalId, state: GlobalState) = sideEffects.middleware.updateOneSignalId()
}
