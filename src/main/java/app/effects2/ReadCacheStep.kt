package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ConditionalEffectHandler

class ReadCacheStep(val store: SleepSessionSideEffects) : ConditionalEffectHandler<Any?, GlobalState> {
    /**
     * The changed value (the AssignedHardwareState, or the sleep permissions) is ignored, even when
     * it is null. Only the sleep state is used: sleep availability is worked out again for it.
     */
    override suspend fun handle(value: Any?, state: GlobalState) {
        store.sleepSessionMiddleware.fetchHealthState(state.healthMetricsState.localMetricsState.sleepState)
    }
}
