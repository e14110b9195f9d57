package app.effects2

import app.chat.factory.GlobalState
import app.miberio.dsl.ConditionalEffectHandler
import hardware.state.AssignedHardwareState

class ReadCacheStep(val store: SleepSessionSideEffects) : ConditionalEffectHandler<AssignedHardwareState?, GlobalState> {
    /**
     * The AssignedHardwareState value is ignored, even when it is null. Only the sleep session
     * range from state is used.
     */
    override suspend fun reduce(value: AssignedHardwareState?, state: GlobalState) {
        store.sleepSessionMiddleware.readCache(state.healthMetricsState.sleepSessionState.range)
    }
}
