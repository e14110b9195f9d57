/*
 * Handles ClearHealthData by calling fetchBandDataState on the bracelets data middleware. No
 * action or state field is passed.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

@Suppress("UNCHECKED_CAST")
internal class ServiceStepThree<InputState, S, A>(
    private val owner: BraceletSideEffects
) : ReduceHandler<BandAction2.HealthDataAction.ClearHealthData, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BandAction2.HealthDataAction.ClearHealthData, state: GlobalState) {
        val upd = action as BandAction2.HealthDataAction.ClearHealthData
        val st = state as GlobalState
        // The call takes no arguments, so each dispatch of ClearHealthData makes the same request.
        owner.braceletsDataMiddleware.fetchBandDataState()
    }
}
