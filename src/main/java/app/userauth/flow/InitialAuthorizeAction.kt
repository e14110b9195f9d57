/*
 * Builder block for the authorizeDeviceOnSessionStart state: it adds AuthorizeDeviceEffect, so
 * reaching Initial with an accepted agreement dispatches AuthorizeDevice.
 */
package app.userauth.flow

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock

class InitialAuthorizeAction(val flowMiddleware: UserAuthFlow) :
    (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(
        scope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ) {
        scope.addUnordered(AuthorizeDeviceEffect(flowMiddleware))
    }

}
