package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ConditionalEffectHandler

/**
 * A change of the assigned hardware works the heart rate availability out again; the changed value
 * itself is not read. The feature is given through owner, set before registration.
 */
class AssignedHardwareChangeEffect : ConditionalEffectHandler<Any?, GlobalState> {
    lateinit var owner: HeartRateFeature

    override suspend fun handle(value: Any?, state: GlobalState) {
        owner.heartRateDataMiddleware.syncBandData(
            state.hardwareState,
            state.healthMetricsState.localMetricsState.heartRateState,
            state.healthMetricsState.healthConnectState,
            state.userState.userPropertiesState,
        )
    }
}
