package app.effects2

import analytics.bracelet.BandScreenEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.sideeffect.OnActionSideEffectInvoker

internal class ResetEffect2<InputState : GlobalState, S, A>(
    private val sideEffects: BraceletSideEffects
) : ReduceHandler<A, InputState> {
    /**
     * Refreshes the dashboard. The cast requires a LocationConfirmClicked action, otherwise it
     * throws before the refresh happens.
     */
    override suspend fun reduce(action: A, state: InputState, invoker: OnActionSideEffectInvoker) {
        action as BandScreenEvent.LocationConfirmClicked
        sideEffects.braceletsUserInteractionsMiddleware.onDashboardRefresh()
    }
}
