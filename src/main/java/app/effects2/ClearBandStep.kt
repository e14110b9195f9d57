package app.effects2

import analytics.bracelet.SedentaryReminderEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class ClearBandStep(val store: AppDependencies) : ReduceHandler<SedentaryReminderEvent.SedentaryReminderEnabledChanged, GlobalState, ReduxAction> {
    override suspend fun reduce(action: SedentaryReminderEvent.SedentaryReminderEnabledChanged, state: GlobalState) {
        // Forwards the new enabled flag as it is, so both true and false reach setProgressVisible.
        store.bandSedentaryReminderMiddleware.setProgressVisible(action.isEnabled)
    }
}
