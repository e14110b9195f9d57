package app.bmi.data

import app.chat.factory.GlobalState
import app.effects.TelneToAction
import app.miberio.dsl.ReduceHandler

class HardwareChangeEffect(val feature: BmiDataFeature) :
    ReduceHandler<TelneToAction.SaveMeasurements, GlobalState> {

    override suspend fun handle(action: TelneToAction.SaveMeasurements, state: GlobalState) {
        // Saving premium-pack measurements takes the same hardware-change path as
        // ReloadOnDataEffect.
        feature.bmiDataMiddleware.handleHardwareChange(state.bmi.data.supportState)
    }
}
