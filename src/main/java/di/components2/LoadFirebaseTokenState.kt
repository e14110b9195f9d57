/*
 * On each handling, asks the push token service to sync its settings; the passed state is not
 * read.
 */
package di.components2

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

class LoadFirebaseTokenState(private val middleware: PushTokenMiddleware) :
    StateHandler<GlobalState> {

    override suspend fun handle(state: GlobalState) {
        middleware.middleware.syncSettings()
    }
}
