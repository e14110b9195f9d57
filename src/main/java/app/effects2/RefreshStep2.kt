package app.effects2

import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class RefreshStep<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<
    InputState,
    S,
    BandAction2.DisplayTimeoutAction.RequestDisplayTimeout,
    GlobalState,
    > {
    override suspend fun reduce(
        action: BandAction2.DisplayTimeoutAction.RequestDisplayTimeout,
        state: GlobalState
    ) {
        // The display timeout request is driven by bracelets state alone; the action carries
        // nothing used.
        owner.displayMiddleware.requestDisplayTimeout(state.braceletsState)
    }
}
