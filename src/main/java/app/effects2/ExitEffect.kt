package app.effects2

import analytics.bracelet.BandScreenEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import app.sideeffect.OnActionSideEffectInvoker

internal class ExitEffect<InputState : GlobalState, S, A>(
    private val sideEffects: BraceletSideEffects
) : ReduceHandler<A, InputState> {
    override suspend fun reduce(action: A, state: InputState, invoker: OnActionSideEffectInvoker) {
        // Reloads dashboard data. Any action other than FindBandVibrateAgainClicked throws
        // ClassCastException at the cast.
        action as BandScreenEvent.FindBandVibrateAgainClicked
        sideEffects.braceletsUserInteractionsMiddleware.loadDashboardData(invoker)
    }
}
