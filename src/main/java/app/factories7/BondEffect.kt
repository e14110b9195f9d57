/*
 * Effect handler that casts the action to ConnectionAction.Connect and asks the feature's
 * middleware to connect to its device.
 */
package app.factories7

import app.miberio.dsl.ReduceHandler

class BondEffect<InputState, S, A>(private val handler: FitnessTrackerFeature) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        handler.middleware.connect((action as ConnectionAction.Connect).device)
    }
}
