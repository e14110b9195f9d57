/*
 * Conditional effect handler that, when triggered, hands four slices of GlobalState to
 * HeartRateFeature's heartRateDataMiddleware.syncBandData.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ConditionalEffectHandler
import kotlin.Pair

class HeartRateAvailabilityEffect<T, InputState>(
    val owner: HeartRateFeature
) : ConditionalEffectHandler<T, InputState> {
    override suspend fun handle(
        action: T?,
        state: InputState
    ) {
        (action as Pair<*, *>)
        state as GlobalState
        // The action must be a non-null Pair, or the cast above throws; its contents are not read,
        // and only the state feeds syncBandData.
        owner.heartRateDataMiddleware.syncBandData(
            state.hardwareState,
            state.healthMetricsState.localMetricsState.heartRateState,
            state.healthMetricsState.healthConnectState,
            state.userState.userPropertiesState
        )
    }
}
