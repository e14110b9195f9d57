package app.analytics7

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * Passes the opened notification to the handler without any filtering.
 */
class NotificationOpenedEffect<InputState, S : GlobalState, A : OneSignalAction.NotificationOpened>(
    private val sideEffects: OneSignalSideEffects
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: A, state: S) = sideEffects.middleware.onNotificationOpened(action.notification)
}
