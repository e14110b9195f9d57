/*
 * Runs when the assigned hardware changes; ignores that value, which may be null, and passes the
 * current BMI HardwareSupportState to checkHardwareSupport.
 */
package app.bmi.data

import app.chat.factory.GlobalState
import app.miberio.dsl.ConditionalEffectHandler
import hardware.state.AssignedHardwareState

class FetchSupportEffect(val feature: BmiDataFeature) :
    ConditionalEffectHandler<AssignedHardwareState, GlobalState> {

    override suspend fun handle(value: AssignedHardwareState?, state: GlobalState) {
        feature.bmiDataMiddleware.checkHardwareSupport(state.healthMetricsState.localMetricsState.bmiState)
    }
}
