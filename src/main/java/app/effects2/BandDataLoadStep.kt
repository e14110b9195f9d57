/*
 * Handles the sedentary reminder screen-shown action by saving user settings through the
 * middleware's UserDataActions; neither the action nor the state is read.
 */
package app.effects2

import analytics.bracelet.BandReminderAction
import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

class BandDataLoadStep(val middleware: BandDataStoreMiddleware) : ReduceHandler<BandReminderAction.SetSedentaryReminderScreenShown, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BandReminderAction.SetSedentaryReminderScreenShown, state: GlobalState) {
        middleware.bandDataStoreMiddleware.saveUserSettings()
    }
}
