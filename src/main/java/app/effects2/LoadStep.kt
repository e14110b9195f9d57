package app.effects2

import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class LoadStep<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<
    InputState,
    S,
    BandAction2.BrightnessAction.GetBrightnessLevel,
    GlobalState,
    > {
    override suspend fun reduce(
        action: BandAction2.BrightnessAction.GetBrightnessLevel,
        state: GlobalState
    ) {
        // Passes the whole bracelets state, since the action carries nothing used here.
        owner.displayMiddleware.requestBrightnessLevel(state.braceletsState)
    }
}
