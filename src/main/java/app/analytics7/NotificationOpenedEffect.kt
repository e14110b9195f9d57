/*
 * Hands the notification from a NotificationOpened action to the handler's onNotificationOpened;
 * it is registered next to the received-notification effect in OneSignalSideEffects.
 */
package app.analytics7

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class NotificationOpenedEffect(
    private val sideEffects: OneSignalSideEffects
) : ReduceHandler<OneSignalAction.NotificationOpened, GlobalState, ReduxAction> {
    override suspend fun reduce(action: OneSignalAction.NotificationOpened, state: GlobalState) = sideEffects.middleware.onNotificationOpened(action.notification)
}
