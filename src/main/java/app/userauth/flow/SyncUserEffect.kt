package app.userauth.flow

import app.miberio.dsl.ReduceHandler

/**
 * Handles InvalidateUser by calling retry() on the repository.
 */
class SyncUserEffect(private val flow: UserAuthFlow) : ReduceHandler {

    override suspend fun reduce(inputState: Any?, state: Any?) {
        flow.userAuthFlowMiddleware.retry()
    }
}
