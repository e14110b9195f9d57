package app.effects2

import analytics.bracelet.BraceletScreenEvent
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ValidateStep<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<
    InputState,
    S,
    BraceletScreenEvent.SettingsBackClicked,
    GlobalState
    > {
    override suspend fun reduce(
        action: BraceletScreenEvent.SettingsBackClicked,
        state: GlobalState
    ) {
        // Only the bracelets part of state is passed; the back click carries no data.
        owner.settingsMiddleware.onSettingsBack(state.braceletsState)
    }
}
