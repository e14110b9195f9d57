/*
 * Handles SedentaryReminderDataChanged by passing its four fields to setSettingsValues on the
 * bracelets config middleware.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BraceletAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

@Suppress("UNCHECKED_CAST")
internal class ServiceParamStep<InputState, S, A>(
    private val owner: BraceletSideEffects
) : ReduceHandler<BraceletAction.SedentaryReminderDataChanged, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletAction.SedentaryReminderDataChanged, state: GlobalState) {
        // The order is enabled, interval, startHour, endHour. Swapping the two hours would pass
        // them reversed.
        owner.braceletsConfigMiddleware.setSettingsValues(action.enabled, action.interval, action.startHour, action.endHour)
    }
}
