package app.effects2

import analytics.bracelet.BraceletAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

@Suppress("UNCHECKED_CAST")
class ServiceParamStep<InputState, S, A>(
    private val owner: BraceletSideEffects
) : ReduceHandler {
    override suspend fun reduce(action: InputState, state: S) {
        val upd = action as BraceletAction.SedentaryReminderDataChanged
        val st = state as GlobalState
        // Argument order is enabled, interval, startHour, endHour; all four come straight from
        // SedentaryReminderDataChanged.
        owner.braceletsConfigMiddleware.setSettingsValues(upd.enabled, upd.interval, upd.startHour, upd.endHour)
    }
}
