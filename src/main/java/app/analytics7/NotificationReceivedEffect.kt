package app.analytics7

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Also runs for notifications that come from the handler's stateFlow.
 */
class NotificationReceivedEffect<InputState, S : GlobalState, A : OneSignalAction.NotificationReceived>(
    private val sideEffects: OneSignalSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: A, state: S) = sideEffects.middleware.onNotificationReceived(action.oneSignalNotification)
}
