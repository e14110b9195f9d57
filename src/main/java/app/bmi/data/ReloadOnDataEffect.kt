/*
 * When the scale reports MeasurementsReceived, passes the current BMI HardwareSupportState to
 * handleHardwareChange; the action's own contents are not read, only its arrival triggers the
 * call.
 */
package app.bmi.data

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.scale.action.ScaleConnectionState

internal class ReloadOnDataEffect(val feature: BmiDataFeature) :
    ReduceHandler<ScaleConnectionState.MeasurementsReceived, GlobalState, ReduxAction> {

    override suspend fun reduce(action: ScaleConnectionState.MeasurementsReceived, state: GlobalState) {
        feature.bmiDataMiddleware.handleHardwareChange(state.healthMetricsState.localMetricsState.bmiState)
    }
}
