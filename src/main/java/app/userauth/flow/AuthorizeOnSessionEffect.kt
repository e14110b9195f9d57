package app.userauth.flow

import app.miberio.dsl.ReduceHandler

/**
 * Runs on each AuthorizeDevice action and calls syncUser(), not authorize().
 */
class AuthorizeOnSessionEffect(private val flowMiddleware: UserAuthFlow) : ReduceHandler {

    override suspend fun reduce(inputState: Any?, state: Any?) {

        flowMiddleware.userAuthFlowMiddleware.syncUser()

    }

}
