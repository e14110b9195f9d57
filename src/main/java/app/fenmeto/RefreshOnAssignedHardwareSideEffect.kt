package app.fenmeto

import app.chat.factory.GlobalState
import app.miberio.dsl.ConditionalEffectHandler

class RefreshOnAssignedHardwareSideEffect<T, InputState : GlobalState> internal constructor(private val feature: FenmeToFeature) : ConditionalEffectHandler<T, InputState> {
    /**
     * Runs from the keyed handler in FenmeToFeature, keyed by assignedHardwareState;
     * passes the current water-percentage state on.
     */
    override suspend fun handle(action: T?, state: InputState) {
        val assignedHardwareState = state.hardwareState
        feature.fenmeToDataMiddleware.updateDataState(state.healthMetricsState.localMetricsState.fenmeToState)
    }
}
