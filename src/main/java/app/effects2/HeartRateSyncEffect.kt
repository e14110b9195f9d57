package app.effects2

import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.sideeffect.OnActionSideEffectInvoker

internal class HeartRateSyncEffect<InputState : GlobalState, S, A>(
    private val sideEffects: BraceletSideEffects
) : ReduceHandler<A, InputState> {
    /**
     * Starts a heart rate sync with the source carried by DataSyncStarted plus bracelet and
     * consent state. Any other action type throws at the cast.
     */
    override suspend fun reduce(action: A, state: InputState, invoker: OnActionSideEffectInvoker) {
        action as BandAction2.DataSyncAction.DataSyncStarted
        sideEffects.braceletsDataMiddleware.syncHeartRate(
            state.braceletsState, state.consentsState, action.source, invoker
        )
    }
}
