/*
 * Start handler that loads stored feature flags through the middleware's API. The given state is
 * unused.
 */
package app.factories6

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

class FeatureFlagsStartAdapter(
    private val middleware: FeatureFlagsMiddleware,
) : StateHandler<GlobalState> {
    override suspend fun handle(state: GlobalState) {
        middleware.featureFlagsMiddleware.loadStoredFlags()
    }
}
