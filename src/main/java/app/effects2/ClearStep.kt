/*
 * Handles a request for health data from the inner store by calling saveBandData, with no
 * arguments, on the owner's data middleware. The action and state are ignored.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ClearStep<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<BandAction2.RequestHealthDataFromInnerStore, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BandAction2.RequestHealthDataFromInnerStore, state: GlobalState) {
        owner.braceletsDataMiddleware.saveBandData()
    }
}
