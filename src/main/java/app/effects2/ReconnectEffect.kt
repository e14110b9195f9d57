package app.effects2

import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.sideeffect.OnActionSideEffectInvoker

internal class ReconnectEffect<InputState : GlobalState, S, A>(
    private val sideEffects: BraceletSideEffects
) : ReduceHandler<A, InputState> {
    /**
     * Loads activity data. The action must be a FindBandRequested, otherwise the cast throws
     * ClassCastException.
     */
    override suspend fun reduce(action: A, state: InputState, invoker: OnActionSideEffectInvoker) {
        action as BandAction2.FindBandRequested
        sideEffects.braceletsUserInteractionsMiddleware.loadActivityData(invoker)
    }
}
