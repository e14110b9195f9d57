package app.effects2

import analytics.bracelet.BraceletScreenEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import consents2.isBandSensitiveDataGranted

class SubmitStep<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<
    InputState,
    S,
    BraceletScreenEvent.SkipBatteryOptimization,
    GlobalState
    > {
    override suspend fun reduce(
        action: BraceletScreenEvent.SkipBatteryOptimization,
        state: GlobalState
    ) {
        // Sets refreshing from whether band sensitive data consent is granted; the action's
        // content is unused.
        owner.screenMiddleware.setRefreshing(state.consentsState.isBandSensitiveDataGranted)
    }
}
