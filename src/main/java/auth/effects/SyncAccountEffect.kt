/*
 * Handles RefreshPersonalizedDataOnAuth by handing the permissionsState slice of GlobalState to
 * owner.middleware.restorePurchases. The action's own contents are never read.
 */
package auth.effects

import redux.ReduxAction
import app.chat.factory.GlobalState
import auth.events.RefreshPersonalizedDataOnAuth
import app.miberio.dsl.ReduceHandler

internal class SyncAccountEffect<InputState : Any, S : InputState, A>
@Suppress("ConvertInternalToPrivate")
internal constructor(
    private val owner: AuthFlowMiddleware,
) : ReduceHandler<RefreshPersonalizedDataOnAuth, GlobalState, ReduxAction> {

    override suspend fun reduce(
        action: RefreshPersonalizedDataOnAuth,
        state: GlobalState,
    ) {
        owner.middleware.restorePurchases(state.permissionsState)
    }
}
