/*
 * When a PushTokenReceived action arrives, uploads its token through the service without reading
 * the current state.
 */
package di.components2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class SaveTokenEffect(private val middleware: PushTokenMiddleware) :
    ReduceHandler<PushTokenReceived, GlobalState, ReduxAction> {

    override suspend fun reduce(action: PushTokenReceived, state: GlobalState) {
        middleware.middleware.uploadToken(action.pushToken)
    }
}
