package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ConditionalEffectHandler

/**
 * A change of the assigned hardware or of the HRV permissions works the HRV availability out
 * again; the changed value itself is not read.
 */
class UpdateHrvAvailabilityEffect(private val owner: HrvDataFeature) : ConditionalEffectHandler<Any?, GlobalState> {
    override suspend fun handle(value: Any?, state: GlobalState) {
        owner.hrvDataMiddleware.syncDeviceData(
            hardwareState = state.hardwareState,
            healthConnectState = state.healthMetricsState.healthConnectState,
            supportState = state.healthMetricsState.localMetricsState.hrvState,
            userState = state.userState.userPropertiesState,
        )
    }
}
