/*
 * Last step of the received-notification path: notifications emitted by the handler's flow return
 * as NotificationReceived actions, and this effect passes each one to onNotificationReceived.
 */
package app.analytics7

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class NotificationReceivedEffect(
    private val sideEffects: OneSignalSideEffects
) : ReduceHandler<OneSignalAction.NotificationReceived, GlobalState, ReduxAction> {
    override suspend fun reduce(action: OneSignalAction.NotificationReceived, state: GlobalState) = sideEffects.middleware.onNotificationReceived(action.oneSignalNotification)
}
