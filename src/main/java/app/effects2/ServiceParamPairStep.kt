/*
 * Handles SetHrvMeasurement by sending its enable flag and interval to saveSettingValue on the
 * bracelets config middleware.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

@Suppress("UNCHECKED_CAST")
internal class ServiceParamPairStep<InputState, S, A>(
    private val owner: BraceletSideEffects
) : ReduceHandler<BandAction2.SettingsAction.SetHrvMeasurement, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BandAction2.SettingsAction.SetHrvMeasurement, state: GlobalState) {
        // The flag goes first and the interval second. This is the reverse of updateSetting for
        // heart rate.
        owner.braceletsConfigMiddleware.saveSettingValue(action.enable, action.intervalInMins)
    }
}
