/*
 * Effect handler that casts the action to ConnectionAction.ConnectionStateChanged and forwards its
 * status to the middleware's connectionStateChanged.
 */
package app.factories7

import app.miberio.dsl.ReduceHandler

class DisconnectEffect2<InputState, S, A>(private val handler: FitnessTrackerFeature) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        handler.middleware.connectionStateChanged((action as ConnectionAction.ConnectionStateChanged).status)
    }
}
