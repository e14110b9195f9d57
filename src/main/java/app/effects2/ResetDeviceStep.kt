/*
 * Dismissing the sedentary reminder banner makes the sedentary reminder middleware reset the
 * device; neither the action nor the state affects the call.
 */
package app.effects2

import analytics.bracelet.BraceletsScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ResetDeviceStep(val store: AppDependencies) : ReduceHandler<GlobalState, BraceletsScreenAction.SedentaryReminderBannerDismissed> {
    override suspend fun reduce(action: BraceletsScreenAction.SedentaryReminderBannerDismissed, state: GlobalState) {
        store.bandSedentaryReminderMiddleware.resetDevice()
    }
}
