/*
 * Passes the isGranted flag from a self-permission rationale check to the notification permission
 * middleware's shouldShowRationale.
 */
package app.home.actions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class PromoEffect<InputState, S, A> constructor(private val deps: SolteBexMiddleware) :
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        action as HomeAction.PermissionAction.ShouldShowRationaleSelfPermission
        state as GlobalState
        deps.notificationPermissionMiddleware.shouldShowRationale(action.isGranted)
    }
}
