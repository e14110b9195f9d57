/*
 * Fills the given state scope by registering one unordered handler that syncs push settings
 * through the held middleware's service.
 */
package di.components2

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock

class LoadTokenScope(private val middleware: PushTokenMiddleware) :
    (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {

    override fun invoke(startScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        startScope.addUnordered(LoadFirebaseTokenState(middleware))
    }
}
