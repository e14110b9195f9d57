package app.effects2

import analytics.bracelet.BandReminderAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

/**
 * Runs on SetSedentaryReminderPopUpShown; reads neither the action nor the state, and marks the
 * sedentary reminder pop-up as shown.
 */
class BandHintDismissedStep(val middleware: BandDataStoreMiddleware) : ReduceHandler<BandReminderAction.SetSedentaryReminderPopUpShown, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BandReminderAction.SetSedentaryReminderPopUpShown, state: GlobalState) {
        middleware.bandDataStoreMiddleware.fetchUserProfile()
    }
}
