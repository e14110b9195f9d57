/*
 * Handles ConnectionAction.Established by calling saveConsents on the band data sync worker
 * middleware.
 */
package app.effects2

import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

@Suppress("UNCHECKED_CAST")
class ManagerStepZero<InputState, S, A>(
    private val owner: BandDataSyncFeature
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // Any action other than Established fails this cast with ClassCastException.
        val upd = action as BandAction2.ConnectionAction.Established
        val st = state as GlobalState
        owner.bandDataSyncWorkerMiddleware.saveConsents()
    }
}
