package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ConditionalEffectHandler
import kotlin.Pair

class HeartRateAvailabilityEffect<T, InputState>(
    val owner: HeartRateFeature
) : ConditionalEffectHandler {
    override suspend fun handle(
        action: Any,
        state: Any
    ) {
        (action as Pair<*, *>)
        state as GlobalState
        // The Pair is only type-checked. Availability is recomputed entirely from the current
        // state each time.
        owner.heartRateDataMiddleware.updateHeartRateAvailability(
            state.hardwareState,
            state.healthMetricsState.localMetricsState.heartRateDataSource,
            state.healthMetricsState.healthConnectState,
            state.userState.profile
        )
    }
}
