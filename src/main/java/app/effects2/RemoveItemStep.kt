/*
 * When the sedentary reminder screen opens, notifies the reminder middleware with the active
 * source from local metrics state first and then the source carried by the action.
 */
package app.effects2

import analytics.bracelet.SedentaryReminderAction
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class RemoveItemStep<
    InputState,
    S,
    A,
    >(
    val owner: BraceletSideEffects,
) : ReduceHandler<SedentaryReminderAction.ScreenOpened, GlobalState, ReduxAction> {
    override suspend fun reduce(action: SedentaryReminderAction.ScreenOpened, state: GlobalState) {
        owner.bandSedentaryReminderMiddleware.onScreenOpened(state.healthMetricsState.localMetricsState.activeSource, action.source)
    }
}
