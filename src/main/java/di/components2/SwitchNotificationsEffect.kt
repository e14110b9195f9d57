/*
 * Handles a SwitchNotificationsAction by passing its enabled flag straight to the service, without
 * reading the state.
 */
package di.components2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class SwitchNotificationsEffect(private val middleware: PushTokenMiddleware) :
    ReduceHandler<SwitchNotificationsAction, GlobalState, ReduxAction> {

    override suspend fun reduce(action: SwitchNotificationsAction, state: GlobalState) {
        middleware.middleware.setNotificationsEnabled(action.enabled)
    }
}
