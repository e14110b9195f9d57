/*
 * Handles BraceletsScreenAction.OpenBandDailyRecapScreen by reading braceletsState.dailyRecapState
 * from the state it is given and passing it to the owner's braceletsMiddleware to open the daily
 * recap screen. No field of the action is read.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BraceletsScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ApplyPolicyEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<BraceletsScreenAction.OpenBandDailyRecapScreen, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletsScreenAction.OpenBandDailyRecapScreen, state: GlobalState) {
        owner.braceletsMiddleware.openBandDailyRecapScreen(
            state.braceletsState.dailyRecapState,
        )
    }
}
