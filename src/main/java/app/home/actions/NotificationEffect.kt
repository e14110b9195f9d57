/*
 * Sends a tap on the notification permission dialog to the notification permission middleware,
 * together with whether access was granted.
 */
package app.home.actions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class NotificationEffect<InputState, S, A> constructor(private val deps: SolteBexMiddleware) :
    ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        action as HomeAction.PermissionAction.PermissionDialogTap
        state as GlobalState
        deps.notificationPermissionMiddleware.notificationAccessTap(action.isGranted)
    }
}
