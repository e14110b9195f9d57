/*
 * On TelneToAction.SaveMeasurements, hands the current BMI HardwareSupportState from the global
 * state to handleHardwareChange; ReloadOnDataEffect makes the same call for received scale
 * measurements.
 */
package app.bmi.data

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.effects.TelneToAction
import app.miberio.dsl.ReduceHandler

class HardwareChangeEffect(val feature: BmiDataFeature) :
    ReduceHandler<TelneToAction.SaveMeasurements, GlobalState, ReduxAction> {

    override suspend fun reduce(action: TelneToAction.SaveMeasurements, state: GlobalState) {
        feature.bmiDataMiddleware.handleHardwareChange(state.healthMetricsState.localMetricsState.bmiState)
    }
}
