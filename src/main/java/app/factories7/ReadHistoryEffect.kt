/*
 * Effect handler that ignores its action and state and calls the middleware's disconnect.
 */
package app.factories7

import app.miberio.dsl.ReduceHandler

class ReadHistoryEffect<InputState, S, A>(private val handler: FitnessTrackerFeature) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        handler.middleware.disconnect()
    }
}
