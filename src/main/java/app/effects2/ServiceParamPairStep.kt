package app.effects2

import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

@Suppress("UNCHECKED_CAST")
class ServiceParamPairStep<InputState, S, A>(
    private val owner: BraceletSideEffects
) : ReduceHandler {
    override suspend fun reduce(action: InputState, state: S) {
        val upd = action as BandAction2.SettingsAction.SetHrvMeasurement
        val st = state as GlobalState
        // Enable comes before intervalInMins here, the reverse of ServiceFlagStep's updateSetting
        // call.
        owner.braceletsConfigMiddleware.saveSettingValue(upd.enable, upd.intervalInMins)
    }
}
