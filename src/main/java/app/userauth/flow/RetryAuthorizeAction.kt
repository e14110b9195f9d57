/*
 * Builder block for the retryAuthorizeDevice state: it adds RetryAuthorizationEffect, which sends
 * AuthorizeDevice again after the reducer has moved device auth to Retrying.
 */
package app.userauth.flow

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock

class RetryAuthorizeAction(val flowMiddleware: UserAuthFlow) :
    (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    override fun invoke(
        scope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ) {
        scope.addUnordered(RetryAuthorizationEffect(flowMiddleware))
    }

}
