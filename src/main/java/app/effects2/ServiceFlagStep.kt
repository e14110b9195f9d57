/*
 * Handles SetHeartRateMeasurement by sending its interval and enable flag to updateSetting on the
 * bracelets config middleware.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

@Suppress("UNCHECKED_CAST")
internal class ServiceFlagStep<InputState, S, A>(
    private val owner: BraceletSideEffects
) : ReduceHandler<BandAction2.SettingsAction.SetHeartRateMeasurement, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BandAction2.SettingsAction.SetHeartRateMeasurement, state: GlobalState) {
        // The interval goes first and the flag second. This is the reverse of saveSettingValue in
        // the HRV handler.
        owner.braceletsConfigMiddleware.updateSetting(action.intervalInMins, action.enable)
    }
}
