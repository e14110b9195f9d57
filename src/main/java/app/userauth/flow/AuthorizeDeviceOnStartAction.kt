/*
 * Builder block for the fetchUserProperties state in UserAuthFlow: it adds
 * AuthorizeDeviceStoreEffect, which calls getUserInfo() on the repository, as an unordered
 * handler.
 */
package app.userauth.flow

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock

class AuthorizeDeviceOnStartAction(val flowMiddleware: UserAuthFlow) :
    (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(
        scope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ) {
        scope.addUnordered(AuthorizeDeviceStoreEffect(flowMiddleware))
    }

}
