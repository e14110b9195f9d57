/*
 * UserAuthFlow.install registers this under ExecutionPolicy.CANCEL_PREVIOUS; AuthorizeDeviceEffect
 * and RetryAuthorizationEffect both dispatch the AuthorizeDevice action that triggers it.
 */
package app.userauth.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * Runs on each AuthorizeDevice action and calls authorizeDevice().
 */
class AuthorizeOnSessionEffect(private val flowMiddleware: UserAuthFlow) : ReduceHandler<UserAuthAction.AuthorizeDevice, GlobalState, ReduxAction> {

    override suspend fun reduce(action: UserAuthAction.AuthorizeDevice, state: GlobalState) {

        flowMiddleware.userAuthFlowMiddleware.authorizeDevice()

    }

}
