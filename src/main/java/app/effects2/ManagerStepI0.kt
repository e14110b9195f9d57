/*
 * Handles ConnectionAction.FailedToConnect by calling syncConsents on the band data sync worker
 * middleware.
 */
package app.effects2

import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

@Suppress("UNCHECKED_CAST")
class ManagerStepI0<InputState, S, A>(
    private val owner: BandDataSyncFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // Any action other than FailedToConnect fails this cast with ClassCastException.
        val upd = action as BandAction2.ConnectionAction.FailedToConnect
        val st = state as GlobalState
        owner.bandDataSyncWorkerMiddleware.syncConsents()
    }
}
