package app.bmi.data

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleConnectionState

class ReloadOnDataEffect(val feature: BmiDataFeature) :
    ReduceHandler<ScaleConnectionState.MeasurementsReceived, GlobalState> {

    override suspend fun handle(action: ScaleConnectionState.MeasurementsReceived, state: GlobalState) {
        // New scale measurements reuse the hardware-change path with the current support state,
        // like HardwareChangeEffect.
        feature.bmiDataMiddleware.handleHardwareChange(state.bmi.data.supportState)
    }
}
